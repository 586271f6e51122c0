/*
 * Concrete binding over the one TextView in ItemCharBinding, with no view id table and a single
 * dirty flag that invalidateAll sets and executeBindings clears.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ItemCharBindingImpl extends ItemCharBinding  {

    public ItemCharBindingImpl(DataBindingComponent bindingComponent, View root, TextView charText) {
        super(bindingComponent, root, charText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The write happens under the instance monitor, the same one hasPendingBindings
                // reads under.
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
        synchronized(this) {
            // No text is assigned to charText here; clearing the flag is the whole step.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
