/*
 * Concrete binding for a layout with three ImageViews, a RelativeLayout and a RecyclerView, passed
 * through to FragmentGraffitiBinding. Its methods only maintain one dirty flag: invalidateAll sets
 * it and requests a rebind, hasPendingBindings reads it, executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class FragmentGraffitiBindingImpl extends FragmentGraffitiBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Five view ids mapped to indexes 1 through 5, with the root layout id at index 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.ivPinyinOne, 2);
        sViewsWithIds.put(R.id.ivPinyinTwo, 3);
        sViewsWithIds.put(R.id.ivRecordList, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }

    public FragmentGraffitiBindingImpl(DataBindingComponent bindingComponent, View root, ImageView firstImage,
            ImageView secondImage, RelativeLayout layout, ImageView thirdImage, RecyclerView recyclerView) {
        super(bindingComponent, root, firstImage, secondImage, layout, thirdImage, recyclerView);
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
            // Read under the same monitor as the writes, so a flag set on another thread is seen
            // here.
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
            // Resetting to 0 is the whole binding step; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
