/*
 * Finishes the pinyin menu binding by forwarding five views to the parent and keeping a dirty
 * flag. invalidateAll sets the flag to 2 and requests a rebind, hasPendingBindings reads it, and
 * executeBindings clears it. setVariable accepts only id 1, the click listener, which it stores on
 * the parent without applying it to a view here.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivityPinyinBindingImpl extends ActivityPinyinBinding {

    /**
     * Pairs the back image, root layout and three pinyin frames with slots 1 to 5.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero while a rebind is pending.
     */
    public long mDirtyFlags;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.rootLayout, 2);
        sViewsWithIds.put(R.id.ivPinyinOne, 3);
        sViewsWithIds.put(R.id.ivPinyinTwo, 4);
        sViewsWithIds.put(R.id.ivPinyinThree, 5);
    }

    public ActivityPinyinBindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout firstFrame,
            FrameLayout secondFrame, FrameLayout thirdFrame, RelativeLayout relativeLayout, ImageView imageView) {
        // Forwards the views in the order the parent expects: three frames, the RelativeLayout,
        // then the back image.
        super(bindingComponent, root, firstFrame, secondFrame, thirdFrame, relativeLayout, imageView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 marks the binding dirty; the rebind request follows once the lock is released.
            mDirtyFlags = 2;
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 is the click listener; a value of another type fails the cast.
        if (1 == variableId) {
            this.clickListener = (View.OnClickListener) variable;
        }
        else {
            // Any other id is rejected and nothing is stored.
            return false;
        }
        return variableSet;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never reports a change.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view is updated here; clearing the flag ends the pending state.
            this.mDirtyFlags = 0L;
        }
    }
}
