/*
 * A binding over a layout, an image and a YibiGridView that accepts one variable, a click listener
 * under id 1, and stores it in mClick. invalidateAll sets bit 0x2 and requests a rebind,
 * hasPendingBindings reports any set bit, and executeBindings resets the flags without writing to
 * views. Three view ids map to indexes 1 to 3 in the static table.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.valtaza.game.yibi.YibiGridView;

import flc.ast.R;

public class ActivityYiBiBindingImpl extends ActivityYiBiBinding {

    // view ids mapped to their binding index
    public static final SparseIntArray viewIndexById = new SparseIntArray();
    static {
        viewIndexById.put(R.id.ivBack, 1);
        viewIndexById.put(R.id.rootLayout, 2);
        viewIndexById.put(R.id.gridView, 3);
    }
    /**
     * Zero means no rebind is pending. It is accessed only under the binding's lock.
     */
    public long mDirtyFlags;

    public ActivityYiBiBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout layout,
            ImageView image, YibiGridView gridView) {
        super(bindingComponent, root, layout, image, gridView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings return true until executeBindings
                // runs.
                mDirtyFlags = 0x2L;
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Casts and stores the listener directly, without touching the dirty flags. A value of the
        // wrong type throws ClassCastException, and an unknown id yields false.
        if (1 == variableId) {
            mClick = (android.view.View.OnClickListener) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are zeroed and nothing else is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
