/*
 * Fills `ActivityIdiomPjBinding` from a six-slot array produced by mapping the inflated layout
 * under a `NestedScrollView` root. A lock-guarded dirty-flag word tracks pending rebinds.
 * Construction sets it and asks for a rebind, `setVariable` keeps the click listener for id 1, and
 * `executeBindings` only resets the flags because nothing is bound to views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityIdiomPjBindingImpl extends ActivityIdiomPjBinding {

    // view ids and their indexes in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The ids use slots 1 to 5, since slot 0 is the scroll-view root.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.rootLayout, 2);
        sViewsWithIds.put(R.id.tvTime, 3);
        sViewsWithIds.put(R.id.stkRecycleView, 4);
        sViewsWithIds.put(R.id.rvPjChar, 5);
    }

    public ActivityIdiomPjBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityIdiomPjBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // `tvTime` in slot 3 becomes `titleText` and `rvPjChar` in slot 5 becomes `recyclerView`,
        // so field names follow the binding class rather than the layout ids.
        super(bindingComponent, root
            , (RelativeLayout) bindings[2]
            , (ImageView) bindings[1]
            , (StkRecycleView) bindings[4]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[3]
            );
        ((NestedScrollView) bindings[0]).setTag(null);
        // `setRootTag` associates this binding with the root view; `invalidateAll` then schedules
        // the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 replaces any earlier bits; `hasPendingBindings` returns true until
                // the next `executeBindings`.
                mDirtyFlags = 0x2L;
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

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted; other ids return false and leave the field alone. No rebind is
        // requested after storing.
        if (1 == variableId) {
            clickListener = (View.OnClickListener) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resets the flags under the lock shared with `invalidateAll` and
            // `hasPendingBindings`; no view is changed.
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit is set at first, then narrowed to 0x2 by `invalidateAll` in the constructor body.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
