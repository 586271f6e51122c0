/*
 * Concrete binding for a layout with a rating bar and a score view: it forwards its four views to
 * DialogPracticeFinishBinding and tracks a single dirty flag. A rebind starts from invalidateAll,
 * which sets the flag under the instance lock and calls requestRebind; executeBindings later
 * resets the flag to 0 and leaves the views unchanged.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class DialogPracticeFinishBindingImpl extends DialogPracticeFinishBinding  {

    /**
     * Static table from view ids to indexes 1 through 4, filled once when the class loads.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvScore, 1);
        sViewsWithIds.put(R.id.ratingBar, 2);
        sViewsWithIds.put(R.id.firstButton, 3);
        sViewsWithIds.put(R.id.secondButton, 4);
    }

    public DialogPracticeFinishBindingImpl(DataBindingComponent bindingComponent, View root, RatingBar ratingBar,
            ImageView firstImage, ImageView secondImage, TextView titleText) {
        super(bindingComponent, root, ratingBar, firstImage, secondImage, titleText);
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
            // Example: after invalidateAll the flag is 0x1 and this returns true; after
            // executeBindings it is 0 and the method falls through to false.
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
