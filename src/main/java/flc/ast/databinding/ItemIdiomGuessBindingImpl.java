/*
 * Concrete binding that forwards two TextViews to ItemIdiomGuessBinding and keeps one dirty flag.
 * invalidateAll sets it and requests a rebind; executeBindings clears it and assigns no text, so
 * both views show only what other code sets.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ItemIdiomGuessBindingImpl extends ItemIdiomGuessBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // idiomText maps to index 1 and guessText to index 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.idiomText, 1);
        sViewsWithIds.put(R.id.guessText, 2);
    }

    public ItemIdiomGuessBindingImpl(DataBindingComponent bindingComponent, View root, TextView idiomText,
            TextView guessText) {
        super(bindingComponent, root, idiomText, guessText);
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
        // Returns true for any variable id; nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no field change marks this binding dirty.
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
