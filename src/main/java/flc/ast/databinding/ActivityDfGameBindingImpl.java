/*
 * Fills the fields of `ActivityDfGameBinding` from a nine-slot array built by mapping the inflated
 * layout. Those fields are a difference-image container, a relative layout, two images, a custom
 * recycler, a seek bar and two text views. A dirty-flag word guarded by this object's lock tracks
 * pending rebinds. Construction marks it dirty and requests a rebind, and `executeBindings` only
 * clears it because no values are bound to views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.finddiff.lib.DiffImgContainer;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityDfGameBindingImpl extends ActivityDfGameBinding {

    // view ids and their indexes in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids take slots 1 to 8 so slot 0 stays free for the root, which the constructor treats as
        // a `LinearLayout`.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivHint, 2);
        sViewsWithIds.put(R.id.rootLayout, 3);
        sViewsWithIds.put(R.id.tvTime, 4);
        sViewsWithIds.put(R.id.pbTime, 5);
        sViewsWithIds.put(R.id.gameView, 6);
        sViewsWithIds.put(R.id.itemRecycler, 7);
        sViewsWithIds.put(R.id.retryButton, 8);
    }

    public ActivityDfGameBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots hold the root at index 0 and the eight ids listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityDfGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow slot numbers, not field order. For example, slot 6, the `gameView` id,
        // becomes the `DiffImgContainer` argument, and slot 2, `ivHint`, becomes the last
        // `TextView` argument.
        super(bindingComponent, root
            , (DiffImgContainer) bindings[6]
            , (RelativeLayout) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[8]
            , (StkRecycleView) bindings[7]
            , (SeekBar) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value, here bit 0x1, makes `hasPendingBindings` return true until
                // `executeBindings` resets it.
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
        // Clearing the flags is the whole binding pass, since no expression reads a variable here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor body, which runs after this initializer, narrows
     * it to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
