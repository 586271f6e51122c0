/*
 * Concrete binding for a layout with an EditText, a RadioGroup and its two RadioButtons, and a
 * RecyclerView, all forwarded to FragmentFishSetBinding. Binding here is flag bookkeeping only:
 * invalidateAll marks the single dirty bit and requests a rebind, executeBindings clears it, and
 * no view is written.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class FragmentFishSetBindingImpl extends FragmentFishSetBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps five view ids to indexes 1 through 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etInput, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.radioGroup, 3);
        sViewsWithIds.put(R.id.rbBefore, 4);
        sViewsWithIds.put(R.id.rbTouch, 5);
    }

    public FragmentFishSetBindingImpl(DataBindingComponent bindingComponent, View root, EditText editText,
            RadioButton firstButton, RadioButton secondButton, RadioGroup radioGroup, RecyclerView recyclerView) {
        super(bindingComponent, root, editText, firstButton, secondButton, radioGroup, recyclerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // Clearing under the lock pairs with the locked read in hasPendingBindings, so it reports
        // false once this returns.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
