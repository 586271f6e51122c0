/*
 * Concrete binding for a layout with two FrameLayouts, two ImageViews and a TextView, passed
 * straight to FragmentFishBinding. Its only state is mDirtyFlags: invalidateAll sets it to 0x1 and
 * calls requestRebind, hasPendingBindings tests it for nonzero, and executeBindings sets it back
 * to 0 without assigning anything to the views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class FragmentFishBindingImpl extends FragmentFishBinding  {

    /**
     * Six view ids mapped to indexes 1 through 6, built in the static initializer before any
     * instance exists.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCount, 1);
        sViewsWithIds.put(R.id.ivTimerReset, 2);
        sViewsWithIds.put(R.id.flFragment, 3);
        sViewsWithIds.put(R.id.id_067e, 4);
        sViewsWithIds.put(R.id.ivFish, 5);
        sViewsWithIds.put(R.id.llSelSound, 6);
    }

    public FragmentFishBindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout firstLayout,
            FrameLayout secondLayout, ImageView firstImage, ImageView secondImage, TextView textView) {
        super(bindingComponent, root, firstLayout, secondLayout, firstImage, secondImage, textView);
    }

    @Override
    public final void invalidateAll() {
        // The monitor makes the 64-bit write atomic and visible to threads that read the flag
        // under the same lock.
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
