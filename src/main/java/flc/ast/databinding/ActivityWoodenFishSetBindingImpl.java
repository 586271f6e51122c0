/*
 * A binding for a screen with one image view that accepts a click-listener variable under id 1 and
 * keeps it in mClick. invalidateAll sets bit 0x2 and asks for a rebind, hasPendingBindings checks
 * for any set bit, and executeBindings only resets the flags. The static table links three view
 * ids to indexes 1 to 3.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivityWoodenFishSetBindingImpl extends ActivityWoodenFishSetBinding {

    // view ids mapped to their binding index
    public static final SparseIntArray viewIndexById = new SparseIntArray();
    static {
        viewIndexById.put(R.id.ivBack, 1);
        viewIndexById.put(R.id.rootLayout, 2);
        viewIndexById.put(R.id.flFragment, 3);
    }
    /**
     * Non-zero while a rebind is pending. It is guarded by this object's lock.
     */
    public long mDirtyFlags;

    public ActivityWoodenFishSetBindingImpl(DataBindingComponent bindingComponent, View root, ImageView image) {
        super(bindingComponent, root, image);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the value this class writes, and any non-zero value counts as pending.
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The listener is only stored; no dirty bit is set and no rebind is requested here. A
        // value of the wrong type throws ClassCastException, and other ids return false.
        if (1 == variableId) {
            mClick = (android.view.View.OnClickListener) variable;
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
        // Resetting the flags is all this pass does; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
