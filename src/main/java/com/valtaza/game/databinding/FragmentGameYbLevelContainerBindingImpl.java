/*
 * Creates the binding for the yibi level-container layout. mapBindings walks the inflated tree and
 * stores each view whose id is in sViewsWithIds at that id's slot. The private constructor then
 * casts slots 1 and 2 into the indicator list and the pager. With no variables, binding does
 * nothing.
 */
package com.valtaza.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.valtaza.game.R;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Finds the views of fragment_game_yb_level_container by id; nothing is bound from variables.
 */
public class FragmentGameYbLevelContainerBindingImpl extends FragmentGameYbLevelContainerBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rvIndicator, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
    }

    public FragmentGameYbLevelContainerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Array length 3 leaves room for slots 0 to 2; a new view id needs a higher slot and a
        // larger length.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentGameYbLevelContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1], (ViewPager2) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Runs the empty executeBindings at once, so no work is ever pending.
        executeBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
