/*
 * Concrete binding for a layout of seven ImageViews and one RelativeLayout, forwarded in
 * constructor order to FragmentGamesBinding. State is the single mDirtyFlags word: invalidateAll
 * sets bit 0x1 and requests a rebind, hasPendingBindings reports any nonzero value, and
 * executeBindings resets it to 0. No view property is set during binding, so the ImageViews keep
 * what the layout and other code give them.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class FragmentGamesBindingImpl extends FragmentGamesBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight view ids mapped to indexes 1 through 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivPinyinTwo, 1);
        sViewsWithIds.put(R.id.ivDiffGame, 2);
        sViewsWithIds.put(R.id.ivJfcz, 3);
        sViewsWithIds.put(R.id.ivShuDu, 4);
        sViewsWithIds.put(R.id.ivPinyinThree, 5);
        sViewsWithIds.put(R.id.ivWoodenFish, 6);
        sViewsWithIds.put(R.id.ivYiBi, 7);
        sViewsWithIds.put(R.id.eventContainer5, 8);
    }

    public FragmentGamesBindingImpl(DataBindingComponent bindingComponent, View root, ImageView firstImage,
            ImageView secondImage, RelativeLayout layout, ImageView thirdImage, ImageView fourthImage,
            ImageView fifthImage, ImageView sixthImage, ImageView seventhImage) {
        // The RelativeLayout goes third, between the second and third ImageViews, matching the
        // parent's parameter order.
        super(bindingComponent, root, firstImage, secondImage, layout, thirdImage, fourthImage, fifthImage,
                sixthImage, seventhImage);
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
        // Returns true for any id without storing the value.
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
