/*
 * Binding that forwards three StkFrameLayouts, an ImageView and a RelativeLayout to
 * FragmentIdiomBaseSubPageBinding and has no variables to bind; the dirty flag is all it keeps,
 * and executeBindings writes nothing to the views.
 */
package com.valtaza.idiom.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkFrameLayout;

public class FragmentIdiomBaseSubPageBindingImpl extends FragmentIdiomBaseSubPageBinding  {

    /**
     * Six keys mapped to the indexes 1 to 6, built once in the static block.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296773, 1);
        sViewsWithIds.put(2131297873, 2);
        sViewsWithIds.put(2131296567, 3);
        sViewsWithIds.put(2131296556, 4);
        sViewsWithIds.put(2131296557, 5);
        sViewsWithIds.put(2131297644, 6);
    }

    public FragmentIdiomBaseSubPageBindingImpl(DataBindingComponent bindingComponent, View root,
            StkFrameLayout frameLayout1, StkFrameLayout frameLayout2, StkFrameLayout frameLayout3,
            ImageView imageView, RelativeLayout relativeLayout) {
        super(bindingComponent, root, frameLayout1, frameLayout2, frameLayout3, imageView, relativeLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock invalidateAll and executeBindings use, so a rebind is
     * pending from invalidateAll until the next executeBindings.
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
     * Always false: no observable field is watched here.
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
