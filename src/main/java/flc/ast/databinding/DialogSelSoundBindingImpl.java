/*
 * Concrete binding over one RecyclerView with a one-word dirty flag: invalidateAll sets it and
 * asks for a rebind, and executeBindings clears it without touching the list.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class DialogSelSoundBindingImpl extends DialogSelSoundBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Single entry: the soundList id maps to index 1.
        sViewsWithIds.put(R.id.soundList, 1);
    }

    public DialogSelSoundBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView soundList) {
        super(bindingComponent, root, soundList);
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
        // Returns false; the parent was built with 0 local fields, so no field change is expected
        // here.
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
