/*
 * Concrete binding for a layout of three ImageViews, forwarded to FragmentKnowledgeBinding. It
 * tracks one dirty flag: invalidateAll sets it and requests a rebind, and executeBindings clears
 * it without changing any image.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class FragmentKnowledgeBindingImpl extends FragmentKnowledgeBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Three view ids mapped to indexes 1 through 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivPinyinOne, 1);
        sViewsWithIds.put(R.id.ivPinyinTwo, 2);
        sViewsWithIds.put(R.id.ivPinyinThree, 3);
    }

    public FragmentKnowledgeBindingImpl(DataBindingComponent bindingComponent, View root, ImageView firstImage,
            ImageView secondImage, ImageView thirdImage) {
        super(bindingComponent, root, firstImage, secondImage, thirdImage);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // With the flag at 0x1, hasPendingBindings returns true until executeBindings
                // runs.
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
        // Returns true whatever the id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any field id and object, so no field change triggers a rebind.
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
