/*
 * Binding with no variables for an EditText, an IndexBar, an ImageView and an StkRecycleView,
 * which it passes to FragmentIdiomDicBinding; only the dirty flag changes.
 */
package com.valtaza.idiom.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.IndexBar;
import stark.common.basic.view.container.StkRecycleView;

public class FragmentIdiomDicBindingImpl extends FragmentIdiomDicBinding  {

    /**
     * Four keys mapped to the indexes 1 to 4 in the static initializer.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296527, 1);
        sViewsWithIds.put(2131296759, 2);
        sViewsWithIds.put(2131297663, 3);
        sViewsWithIds.put(2131296709, 4);
    }

    public FragmentIdiomDicBindingImpl(DataBindingComponent bindingComponent, View root, EditText editText,
            IndexBar indexBar, ImageView imageView, StkRecycleView recycleView) {
        super(bindingComponent, root, editText, indexBar, imageView, recycleView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Pending exactly while the flag is nonzero, that is, after invalidateAll and before
     * executeBindings.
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
     * Returns false for every field change, so none triggers a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag under the lock; no view is touched.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
