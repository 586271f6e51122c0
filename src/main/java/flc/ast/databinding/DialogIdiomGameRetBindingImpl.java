/*
 * A binding for a two-image dialog with no variables. It tracks one dirty flag: invalidateAll sets
 * it and requests a rebind, hasPendingBindings reports it, and executeBindings clears it without
 * touching views. Two view ids map to indexes 1 and 2.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class DialogIdiomGameRetBindingImpl extends DialogIdiomGameRetBinding {

    // view ids mapped to their binding index
    public static final SparseIntArray viewIndexById = new SparseIntArray();
    static {
        viewIndexById.put(R.id.negativeView, 1);
        viewIndexById.put(R.id.positiveView, 2);
    }
    /**
     * Non-zero means a rebind is pending. It is read and written under this object's lock.
     */
    public long mDirtyFlags;

    public DialogIdiomGameRetBindingImpl(DataBindingComponent bindingComponent, View root, ImageView firstImage,
            ImageView secondImage) {
        super(bindingComponent, root, firstImage, secondImage);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the single bit that this class tests.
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
        // Reports success for any id but stores no value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view is updated; the pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
}
