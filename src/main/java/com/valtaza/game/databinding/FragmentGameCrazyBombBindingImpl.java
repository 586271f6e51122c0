/*
 * Finds the container, the CrazyBombView board and the replay and settings buttons under a
 * fragment root and passes all four to the abstract binding. The binding hooks do nothing because
 * no variables exist.
 */
package com.valtaza.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.valtaza.game.R;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import com.valtaza.game.view.CrazyBombView;

/**
 * Finds the views of fragment_game_crazy_bomb by id; nothing is bound from variables.
 */
public class FragmentGameCrazyBombBindingImpl extends FragmentGameCrazyBombBinding {

    /**
     * Slots 1 to 4 receive these ids in the order the constructor casts them.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 is the RelativeLayout container.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.crazyBombView, 2);
        sViewsWithIds.put(R.id.ivReplay, 3);
        sViewsWithIds.put(R.id.ivSet, 4);
    }

    public FragmentGameCrazyBombBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots are allocated for the four views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentGameCrazyBombBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The board must be a CrazyBombView, or this cast fails at construction.
        super(bindingComponent, root, (RelativeLayout) bindings[1], (CrazyBombView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4]);
        setRootTag(root);
        // This calls the empty executeBindings, so nothing updates.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        executeBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is ever pending for this binding.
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
