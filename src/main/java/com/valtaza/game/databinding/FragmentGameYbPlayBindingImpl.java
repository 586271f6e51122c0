/*
 * Binds the yibi play layout. mapBindings fills a two-slot array from the id table, with slot 1
 * holding the grid view. The private constructor hands that view to the parent, tags the root and
 * runs the empty binding pass. setVariable always returns false, since the layout declares no
 * variables.
 */
package com.valtaza.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.valtaza.game.R;

import com.valtaza.game.yibi.YibiGridView;

/**
 * Finds the views of fragment_game_yb_play by id; nothing is bound from variables.
 */
public class FragmentGameYbPlayBindingImpl extends FragmentGameYbPlayBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.yibiView, 1);
    }

    public FragmentGameYbPlayBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Length 2 covers slot 0 and the grid's slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentGameYbPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (YibiGridView) bindings[1]);
        setRootTag(root);
        // Only calls the empty executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
