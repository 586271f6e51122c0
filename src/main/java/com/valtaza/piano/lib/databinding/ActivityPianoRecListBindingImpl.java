/*
 * Concrete binding for the recording-list activity layout, which has no variables or expressions.
 * Its only state is the dirty flag: invalidateAll() sets it and asks for a rebind,
 * executeBindings() clears it, and hasPendingBindings() reports it.
 */
package com.valtaza.piano.lib.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityPianoRecListBindingImpl extends ActivityPianoRecListBinding {
    /**
     * Starts with all bits set, so a fresh binding counts as pending until its first
     * executeBindings().
     */
    private long mDirtyFlags = -1L;

    public ActivityPianoRecListBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
