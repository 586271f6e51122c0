/*
 * A binding with a single click-listener variable that it attaches only to secondImage.
 * setVariable forwards id 1 to setClick, which saves the listener, ORs in dirty bit 0, notifies
 * property 1 and requests a rebind; invalidateAll writes bit 1. executeBindings swaps the flags
 * out under the lock and applies the listener when either bit is present.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivityWoodenFishBindingImpl extends ActivityWoodenFishBinding {

    // view ids mapped to their binding index
    public static final SparseIntArray viewIndexById = new SparseIntArray();
    static {
        viewIndexById.put(R.id.ivBack, 2);
        viewIndexById.put(R.id.rootLayout, 3);
        viewIndexById.put(R.id.flFragment, 4);
    }
    // bit 0: click listener changed, bit 1: full rebind requested
    public long mDirtyFlags;

    public ActivityWoodenFishBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout layout,
            ImageView firstImage, ImageView secondImage) {
        super(bindingComponent, root, layout, firstImage, secondImage);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwriting with 0x2 discards a pending bit 0. That is harmless, since the mask
                // in executeBindings treats bit 1 the same way.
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
        // A non-listener value for id 1 fails the cast with ClassCastException. Other ids return
        // false.
        if (1 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setClick(android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // OR preserves a bit 1 already requested by invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Property 1 matches the variable id used in setVariable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock means a setClick that runs during binding sets a new
        // bit, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;

        // 0x3 tests both bits. For example, flags 0x2 give 0x2 & 0x3 = 2, which is non-zero, so
        // the listener is attached; flags 0 skip the call.
        if ((dirtyFlags & 0x3L) != 0) {
            this.secondImage.setOnClickListener(click);
        }
    }
}
