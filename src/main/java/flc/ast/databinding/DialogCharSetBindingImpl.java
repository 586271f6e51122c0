/*
 * A binding for a settings dialog with two radio buttons, a radio group and two text views, and no
 * variables. A single dirty flag is set by invalidateAll, read by hasPendingBindings and reset by
 * executeBindings, each under the object's lock. The static table maps five view ids to indexes 1
 * to 5.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class DialogCharSetBindingImpl extends DialogCharSetBinding {

    // view ids mapped to their binding index
    public static final SparseIntArray viewIndexById = new SparseIntArray();
    static {
        viewIndexById.put(R.id.ivClose, 1);
        viewIndexById.put(R.id.ivShowPinyin, 2);
        viewIndexById.put(R.id.radioGroup, 3);
        viewIndexById.put(R.id.rbBefore, 4);
        viewIndexById.put(R.id.rbTouch, 5);
    }
    /**
     * Non-zero while a rebind is pending. Every access goes through the lock on this binding.
     */
    public long mDirtyFlags;

    public DialogCharSetBindingImpl(DataBindingComponent bindingComponent, View root, RadioButton firstButton,
            RadioButton secondButton, RadioGroup group, TextView firstText, TextView secondText) {
        super(bindingComponent, root, firstButton, secondButton, group, firstText, secondText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Writes 0x1, which is the only bit this class uses.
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
        // Accepts every id as handled without keeping any value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so field changes never schedule a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only resets the flag; the views keep whatever state they already have.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
