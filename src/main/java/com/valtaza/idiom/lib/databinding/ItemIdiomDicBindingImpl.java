/*
 * Binding with no variables; the component, root view and local field count go to
 * ItemIdiomDicBinding, and the only state kept is the dirty flag.
 */
package com.valtaza.idiom.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class ItemIdiomDicBindingImpl extends ItemIdiomDicBinding  {

    /**
     * Three keys mapped to the indexes 1 to 3.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297887, 1);
        sViewsWithIds.put(2131297934, 2);
        sViewsWithIds.put(2131297904, 3);
    }

    public ItemIdiomDicBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true after invalidateAll until executeBindings resets the flag; both the read and
     * the writes hold the lock on this.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * False for every change: nothing here is observed.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
