/*
 * Concrete binding that forwards an ImageView, a LinearLayout and a RecyclerView to
 * FragmentPianoRecListBinding and keeps one dirty flag. invalidateAll sets the flag and calls
 * requestRebind; executeBindings clears it without touching the list or the layout, so their
 * content and visibility are left to other code.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class FragmentPianoRecListBindingImpl extends FragmentPianoRecListBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // rvRecList, llNoData and ivBack map to indexes 1, 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvRecList, 1);
        sViewsWithIds.put(R.id.llNoData, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
    }

    public FragmentPianoRecListBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView,
            LinearLayout container, RecyclerView recordList) {
        super(bindingComponent, root, imageView, container, recordList);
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
        // Returns true for any variable id while storing nothing.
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
            // Reset under the lock so hasPendingBindings sees 0 afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
