/*
 * Concrete subclass of ItemCopyBinding that passes its binding component, root view and local
 * field count straight to the parent, then keeps one dirty flag that invalidateAll sets,
 * hasPendingBindings reads and executeBindings clears.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import flc.ast.R;

public class ItemCopyBindingImpl extends ItemCopyBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // One entry: penPreviewImage maps to index 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.penPreviewImage, 1);
    }

    /**
     * The component is typed Object and the local field count comes from the caller rather than
     * being fixed at 0.
     */
    public ItemCopyBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
