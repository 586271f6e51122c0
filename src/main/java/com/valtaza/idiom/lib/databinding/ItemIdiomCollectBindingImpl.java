/*
 * Binding with no variables that passes its component, root view and local field count to
 * ItemIdiomCollectBinding and keeps only a dirty flag.
 */
package com.valtaza.idiom.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class ItemIdiomCollectBindingImpl extends ItemIdiomCollectBinding  {

    /**
     * Four keys mapped to the indexes 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297934, 1);
        sViewsWithIds.put(2131297904, 2);
        sViewsWithIds.put(2131297881, 3);
        sViewsWithIds.put(2131296721, 4);
    }

    public ItemIdiomCollectBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Flags everything dirty under the lock on this, then requests a rebind; executeBindings
     * clears the flag again.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Claims every variable as set while storing nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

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
