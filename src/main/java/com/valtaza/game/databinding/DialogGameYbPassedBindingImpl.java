/*
 * Locates the pass dialog's back and next TextViews under its root and hands them to the abstract
 * binding. Since no variables exist, each hook returns false or does nothing.
 */
package com.valtaza.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.valtaza.game.R;

import android.widget.TextView;

/**
 * Finds the views of dialog_game_yb_passed by id; nothing is bound from variables.
 */
public class DialogGameYbPassedBindingImpl extends DialogGameYbPassedBinding {

    /**
     * Each id maps to the slot its view takes in the bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvBack, 1);
        sViewsWithIds.put(R.id.tvNext, 2);
    }

    public DialogGameYbPassedBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots are allocated; slots 1 and 2 hold the two TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private DialogGameYbPassedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts expect both ids to belong to TextView widgets.
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2]);
        setRootTag(root);
        // Construction invalidates once, which only calls the empty executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        executeBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is ever queued, so this always answers false.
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
