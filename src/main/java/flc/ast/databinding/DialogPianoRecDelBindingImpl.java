/*
 * A binding for a dialog with three text views and no variables. invalidateAll sets a dirty flag
 * and requests a rebind, hasPendingBindings reports whether it is set, and executeBindings clears
 * it without touching views. Four view ids map to indexes 1 to 4 in the static table.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class DialogPianoRecDelBindingImpl extends DialogPianoRecDelBinding {

    // view ids mapped to their binding index
    public static final SparseIntArray viewIndexById = new SparseIntArray();
    static {
        viewIndexById.put(R.id.tvTitle, 1);
        viewIndexById.put(R.id.firstText, 2);
        viewIndexById.put(R.id.firstButton, 3);
        viewIndexById.put(R.id.secondButton, 4);
    }
    /**
     * Non-zero means a rebind is pending. The lock on this object guards it.
     */
    public long mDirtyFlags;

    public DialogPianoRecDelBindingImpl(DataBindingComponent bindingComponent, View root, TextView firstText,
            TextView secondText, TextView thirdText) {
        super(bindingComponent, root, firstText, secondText, thirdText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The single bit used by this class.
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
        synchronized(this) {
            // Resetting the flag is the whole bind step.
            mDirtyFlags = 0;
        }
    }
}
