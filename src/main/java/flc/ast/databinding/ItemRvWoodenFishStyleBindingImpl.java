/*
 * Concrete binding for the wooden fish style item that maps its image ids to indexes and tracks
 * only whether a rebind is pending; executeBindings changes no view and only clears the flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ItemRvWoodenFishStyleBindingImpl extends ItemRvWoodenFishStyleBinding {

    /**
     * Filled once at class load with two entries: ivStyleImg at 1 and ivStyleSel at 2.
     */
    public static final SparseIntArray idToIndex;

    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.ivStyleImg, 1);
        idToIndex.put(R.id.ivStyleSel, 2);
    }

    public long dirtyFlags;

    public ItemRvWoodenFishStyleBindingImpl(DataBindingComponent _bindingComponent, View _root, ImageView firstImage, ImageView secondImage) {
        super(_bindingComponent, _root, firstImage, secondImage);
    }

    /**
     * Sets the flag before requestRebind so that hasPendingBindings already reports true when the
     * rebind is scheduled.
     */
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
