/*
 * Binding with no variables that hands an ImageView and two TextViews to ItemIdiomGuessBinding;
 * invalidateAll and executeBindings only set and clear its dirty flag.
 */
package com.valtaza.idiom.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ItemIdiomGuessBindingImpl extends ItemIdiomGuessBinding  {

    /**
     * Three keys mapped to the indexes 1 to 3, created once when the class loads.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297897, 1);
        sViewsWithIds.put(2131296756, 2);
        sViewsWithIds.put(2131297934, 3);
    }

    public ItemIdiomGuessBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView,
            TextView textView1, TextView textView2) {
        super(bindingComponent, root, imageView, textView1, textView2);
    }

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
     * Returns true for any variable id and keeps none.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false, so field changes never schedule a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag to 0 under the lock; no view is written.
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
