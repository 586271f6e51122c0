/*
 * Finishes the Dz level-selection binding by forwarding four views to the parent and running a
 * dirty-flag cycle. invalidateAll sets the flag to 1 and requests a rebind, hasPendingBindings
 * reports a nonzero flag, and executeBindings clears it. There are no variables and no observed
 * fields, so no view changes here.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class ActivitySelPassDzBindingImpl extends ActivitySelPassDzBinding {

    /**
     * Pairs four layout ids with slots 1 to 4; slot 4 uses the id named id_058d.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.secondImageView, 2);
        sViewsWithIds.put(R.id.rootLayout, 3);
        sViewsWithIds.put(R.id.id_058d, 4);
    }

    /**
     * Forwards the views in the parent's order: layout, first image, second image, list.
     */
    public ActivitySelPassDzBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout relativeLayout,
            ImageView imageView, ImageView secondImageView, RecyclerView recyclerView) {
        super(bindingComponent, root, relativeLayout, imageView, secondImageView, recyclerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 marks the binding dirty; the rebind request is made after leaving the lock.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never causes a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind.
            this.mDirtyFlags = 0L;
        }
    }
}
