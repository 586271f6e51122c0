/*
 * Concrete subclass of ItemGraffitiBinding that hands its component, root and local field count to
 * the parent unchanged and tracks a single dirty flag. A rebind is requested by invalidateAll and
 * finished by executeBindings, which only resets the flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import flc.ast.R;

public class ItemGraffitiBindingImpl extends ItemGraffitiBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Two view ids mapped to indexes 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.penPreviewImage, 1);
        sViewsWithIds.put(R.id.id_0652, 2);
    }

    /**
     * localFieldCount is supplied by the caller and forwarded as is.
     */
    public ItemGraffitiBindingImpl(Object bindingComponent, View root, int localFieldCount) {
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
        // Returns false for every field id and object.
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
