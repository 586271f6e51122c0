/*
 * Looks up two views under the root and hands them to the abstract binding as a RelativeLayout and
 * an ImageView. With no variables, each binding hook does nothing or reports false.
 */
package com.valtaza.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.valtaza.game.R;

import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Finds the views of activity_game_yibi by id; nothing is bound from variables.
 */
public class ActivityGameYibiBindingImpl extends ActivityGameYibiBinding {

    /**
     * Each view id maps to its slot in the array that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.eventContainer, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
    }

    public ActivityGameYibiBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are three slots; slots 1 and 2 receive the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityGameYibiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts assume the views at these ids are a RelativeLayout and an ImageView.
        super(bindingComponent, root, (RelativeLayout) bindings[1], (ImageView) bindings[2]);
        setRootTag(root);
        // invalidateAll calls the empty executeBindings right away, so construction does no extra
        // work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        executeBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is ever queued, so there are never pending bindings.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells callers that no variable id is accepted.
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
