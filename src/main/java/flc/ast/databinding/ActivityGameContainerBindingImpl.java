/*
 * Fills `ActivityGameContainerBinding` from a three-slot array made by mapping the inflated
 * layout: slot 1 becomes the back image and slot 2 holds the `flFragment` frame layout. A
 * lock-guarded dirty-flag word records pending rebinds. Construction sets it and requests a
 * rebind, `setVariable` stores the click listener for id 1, and `executeBindings` only clears the
 * flags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.R;

public class ActivityGameContainerBindingImpl extends ActivityGameContainerBinding {

    // view ids and their indexes in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is reserved for the root, so the two ids use slots 1 and 2.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.flFragment, 2);
    }

    public ActivityGameContainerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots hold the root, the back image and the frame layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ActivityGameContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            );
        FrameLayout container = (FrameLayout) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        // Binds this object to the root view and then marks it dirty, so a rebind is scheduled
        // once construction ends.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2; `hasPendingBindings` then returns true until
                // `executeBindings` resets them.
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
        // Only id 1 is taken and returns true; other ids return false. The listener is stored
        // without requesting a rebind.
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
            // Resets the flags under the lock; nothing else is applied because no view reads the
            // listener.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set initially and overwritten with 0x2 by `invalidateAll` in the constructor
     * body.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
