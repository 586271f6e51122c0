/*
 * Binding for a layout holding an StkEditText and two TextViews, with one dirty-flag word as its
 * only state. invalidateAll sets the flag and requests a rebind, hasPendingBindings reads it, and
 * executeBindings clears it without writing to any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.StkEditText;

public class DialogPianoRecRenameBindingImpl extends DialogPianoRecRenameBinding  {

    /**
     * Maps four layout view ids to the indexes 1 through 4, filled once when the class loads.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.etInput, 2);
        sViewsWithIds.put(R.id.firstButton, 3);
        sViewsWithIds.put(R.id.secondButton, 4);
    }

    public DialogPianoRecRenameBindingImpl(DataBindingComponent bindingComponent, View root, StkEditText editText,
            TextView firstText, TextView secondText) {
        super(bindingComponent, root, editText, firstText, secondText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting bit 0x1 makes hasPendingBindings return true until executeBindings
                // resets the flag to 0.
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
            // Returns true for any variableId and stores nothing.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
