/*
 * A binding with one variable, a click listener, which it attaches to four of the image views.
 * setVariable sends id 1 to setClick, which stores the listener, sets dirty bit 0, notifies
 * property 1 and requests a rebind. invalidateAll sets bit 1 instead. executeBindings takes and
 * clears the flags under the lock, then wires the listener whenever either bit was set.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivityShuduLevelBindingImpl extends ActivityShuduLevelBinding {

    // view ids mapped to their binding index
    public static final SparseIntArray viewIndexById = new SparseIntArray();
    static {
        viewIndexById.put(R.id.ivBack, 5);
        viewIndexById.put(R.id.rootLayout, 6);
    }
    // bit 0: click listener changed, bit 1: full rebind requested
    public long mDirtyFlags;

    public ActivityShuduLevelBindingImpl(DataBindingComponent bindingComponent, View root, ImageView firstImage,
            ImageView secondImage, ImageView thirdImage, ImageView fourthImage, RelativeLayout layout,
            ImageView fifthImage) {
        super(bindingComponent, root, firstImage, secondImage, thirdImage, fourthImage, layout, fifthImage);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bit 0 rather than adding to it. That is
                // harmless, because bit 1 alone makes executeBindings reapply the current
                // listener.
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
        // Id 1 is the click variable, and a value of another type throws ClassCastException on the
        // cast. Any other id returns false, which tells the caller it was not consumed.
        if (1 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setClick(android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // OR keeps a bit 1 that invalidateAll may already have set.
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 matches the variable id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one locked step. A setClick that arrives while the views
        // are being updated therefore sets a fresh bit and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null listener here removes the click handlers from the views.
        android.view.View.OnClickListener click = mClick;

        // Mask 0x3 covers both bits. After invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so
        // the listener is applied; after only setClick, 0x1 & 0x3 = 1 also applies it; a value of
        // 0 leaves the views alone.
        if ((dirtyFlags & 0x3L) != 0) {
            this.firstImage.setOnClickListener(click);
            this.secondImage.setOnClickListener(click);
            this.thirdImage.setOnClickListener(click);
            this.fourthImage.setOnClickListener(click);
        }
    }
}
