/*
 * Binding implementation for a record item layout that binds no variables, so its only work is the
 * pending-rebind flag: invalidateAll raises it and requests a rebind, hasPendingBindings reads it,
 * and executeBindings lowers it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import flc.ast.R;

public class ItemRecordBindingImpl extends ItemRecordBinding {

    public static final SparseIntArray idToIndex;

    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.penPreviewImage, 1);
    }

    /**
     * Holds 1 after invalidateAll (rebind pending) and 0 after executeBindings; every read and
     * write happens under the instance lock.
     */
    public long dirtyFlags;

    public ItemRecordBindingImpl(Object _bindingComponent, View _root, int localFieldCount) {
        super(_bindingComponent, _root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

}
