/*
 * A binding for a two-image dialog with no variables. invalidateAll sets a dirty flag and requests
 * a rebind, hasPendingBindings reports it, and executeBindings clears it. The static table maps
 * two button ids to indexes 1 and 2.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class DialogAppreciateFinishBindingImpl extends DialogAppreciateFinishBinding {

    // view ids mapped to their binding index
    public static final SparseIntArray viewIndexById = new SparseIntArray();
    static {
        viewIndexById.put(R.id.firstButton, 1);
        viewIndexById.put(R.id.secondButton, 2);
    }
    /**
     * Non-zero means a rebind is pending; the lock on this object guards it.
     */
    public long mDirtyFlags;

    public DialogAppreciateFinishBindingImpl(DataBindingComponent bindingComponent, View root, ImageView firstImage,
            ImageView secondImage) {
        super(bindingComponent, root, firstImage, secondImage);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever set, so the flag acts as a yes/no marker.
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
        // Returns true for any id while storing nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // With no variables there is nothing to apply, so only the flag is reset.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
