/*
 * Finishes the recordings screen binding by forwarding three views to the parent and keeping a
 * dirty flag. invalidateAll sets the flag to 2 and requests a rebind, hasPendingBindings reads it,
 * and executeBindings clears it. setVariable accepts id 1 as the click listener and stores it on
 * the parent, and rejects any other id.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class ActivityRecordBindingImpl extends ActivityRecordBinding {

    /**
     * Pairs ivBack, rootLayout and recyclerView with slots 1 to 3.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero while a rebind is pending.
     */
    public long mDirtyFlags;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.rootLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    public ActivityRecordBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout relativeLayout,
            ImageView imageView, RecyclerView recyclerView) {
        super(bindingComponent, root, relativeLayout, imageView, recyclerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 marks the binding dirty; requestRebind runs once the lock is released.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 carries the click listener; a value of another type fails the cast.
        if (1 == variableId) {
            this.clickListener = (View.OnClickListener) variable;
        }
        else {
            // Unknown ids return false and leave the listener unchanged.
            return false;
        }
        return variableSet;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view is updated; resetting the flag ends the pending state.
            this.mDirtyFlags = 0L;
        }
    }
}
