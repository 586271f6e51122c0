/*
 * Data binding for the find-difference game screen, with no bound variables and no observed
 * fields, so its only state is a dirty flag. invalidateAll sets the flag and requests a rebind,
 * hasPendingBindings reports whether the flag is nonzero, and executeBindings just clears it. The
 * static table links seven layout view ids to slot indexes.
 */
package com.valtaza.finddiff.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.valtaza.finddiff.lib.DiffImgContainer;
import com.valtaza.finddiff.lib.R;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityDfGameBindingImpl extends ActivityDfGameBinding  {

    /**
     * Maps each of the seven layout view ids to a slot index from 1 through 7.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.linearLayoutCompat, 2);
        sViewsWithIds.put(R.id.viewBase, 3);
        sViewsWithIds.put(R.id.viewNext, 4);
        sViewsWithIds.put(R.id.tvQst, 5);
        sViewsWithIds.put(R.id.tvTimeLeft, 6);
        sViewsWithIds.put(R.id.diffImgContainer, 7);
    }

    public ActivityDfGameBindingImpl(DataBindingComponent bindingComponent, View root,
            DiffImgContainer diffImgContainer, ImageView back, StkRecycleView viewBase, TextView tvQst,
            TextView tvTimeLeft, StkTextView viewNext) {
        super(bindingComponent, root, diffImgContainer, back, viewBase, tvQst, tvTimeLeft, viewNext);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0 instead of OR-ing it in, so the flag always ends up as exactly 1
                // and marks the whole binding as needing a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, and the flag is read under the same lock the
            // writers take.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
            // Accepts every variable id and ignores the value, so it returns true even for an id
            // this binding has no use for.
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is tracked, so every field-change report is declined.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only resets the flag to zero; no view value is written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
