/*
 * A binding for a screen with a layout, two images and a RecyclerView that holds no variables and
 * only tracks whether a rebind is pending. invalidateAll sets the flag and asks for a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view. The
 * constructor hands the views to the superclass, and the static table pairs four view ids with
 * indexes 1 to 4.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class ActivitySelPassIdiomBindingImpl extends ActivitySelPassIdiomBinding {

    // view ids mapped to their binding index
    public static final SparseIntArray viewIndexById = new SparseIntArray();
    static {
        viewIndexById.put(R.id.ivBack, 1);
        viewIndexById.put(R.id.secondImageView, 2);
        viewIndexById.put(R.id.rootLayout, 3);
        viewIndexById.put(R.id.id_058d, 4);
    }
    /**
     * Non-zero means a rebind is pending. It is read and written only while holding the lock on
     * this binding.
     */
    public long dirtyFlags;

    public ActivitySelPassIdiomBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout layout,
            ImageView firstImage, ImageView secondImage, RecyclerView recyclerView) {
        super(bindingComponent, root, layout, firstImage, secondImage, recyclerView);
    }

    @Override
    public final void invalidateAll() {
        // The flag is written under the same lock that hasPendingBindings and executeBindings use,
        // so their reads stay consistent with this write.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Reports every id as handled but stores nothing, because this binding declares no
        // variables.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
