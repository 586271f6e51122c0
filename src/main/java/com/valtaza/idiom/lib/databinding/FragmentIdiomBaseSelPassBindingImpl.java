/*
 * Binding with no bound variables for three ImageViews and a StkRecycleView, which it passes to
 * FragmentIdiomBaseSelPassBinding; its only state is the dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package com.valtaza.idiom.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;

public class FragmentIdiomBaseSelPassBindingImpl extends FragmentIdiomBaseSelPassBinding  {

    /**
     * Five keys mapped to the indexes 1 to 5 at class load.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296773, 1);
        sViewsWithIds.put(2131297677, 2);
        sViewsWithIds.put(2131296750, 3);
        sViewsWithIds.put(2131296743, 4);
        sViewsWithIds.put(2131297644, 5);
    }

    public FragmentIdiomBaseSelPassBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView1,
            ImageView imageView2, ImageView imageView3, StkRecycleView recycleView) {
        super(bindingComponent, root, imageView1, imageView2, imageView3, recycleView);
    }

    /**
     * Marks everything dirty with the value 1 under the lock on this, then asks for a rebind.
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
     * Reports any variable as set without keeping it.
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
