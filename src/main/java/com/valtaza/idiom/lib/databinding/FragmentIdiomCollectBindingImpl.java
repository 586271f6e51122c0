/*
 * Binding with no variables that hands an StkEvent1Container, an StkRecycleView and a TextView to
 * FragmentIdiomCollectBinding; it tracks only whether a rebind is pending.
 */
package com.valtaza.idiom.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class FragmentIdiomCollectBindingImpl extends FragmentIdiomCollectBinding  {

    /**
     * Three keys mapped to the indexes 1 to 3 when the class loads.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297663, 1);
        sViewsWithIds.put(2131297896, 2);
        sViewsWithIds.put(2131297644, 3);
    }

    public FragmentIdiomCollectBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container eventContainer, StkRecycleView recycleView, TextView textView) {
        super(bindingComponent, root, eventContainer, recycleView, textView);
    }

    /**
     * Sets the flag to 1 while holding the lock on this, then requests a rebind.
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
     * Accepts every variable id by returning true but keeps none of them.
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

    /**
     * Resetting the flag to 0 is the whole rebind; hasPendingBindings turns false afterwards.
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
