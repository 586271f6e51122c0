/*
 * Binding with no bound variables that passes its views to ActivityIdiomBaseSubBinding and tracks
 * only a dirty flag, so a rebind writes nothing to the views.
 */
package com.valtaza.idiom.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

public class ActivityIdiomBaseSubBindingImpl extends ActivityIdiomBaseSubBinding  {

    /**
     * Maps three keys to the indexes 1 to 3, filled once when the class loads.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296558, 1);
        sViewsWithIds.put(2131297644, 2);
        sViewsWithIds.put(2131296722, 3);
    }

    public ActivityIdiomBaseSubBindingImpl(View root, ImageView imageView, RelativeLayout relativeLayout,
            DataBindingComponent bindingComponent) {
        super(root, imageView, relativeLayout, bindingComponent);
    }

    /**
     * Sets the flag under the lock on this, then requests a rebind, so hasPendingBindings reports
     * true until executeBindings clears it.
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
     * Returns true for every variable id and stores nothing.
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
