/*
 * Fills `ActivityIdiomGameBinding`'s fields from a six-slot array mapped from the inflated layout.
 * It keeps the click listener of three images in step with a lock-guarded dirty-flag word. The
 * constructor clears mapping tags, marks the binding dirty with 0x2 and requests a rebind, and
 * `setClickListener` sets bit 0x1 and requests another. `executeBindings` takes and clears the
 * bits, then assigns the listener to the background, start and hint images when either bit was
 * set.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.R;

public class ActivityIdiomGameBindingImpl extends ActivityIdiomGameBinding {

    // view ids and their indexes in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root and slots 1 to 3 belong to the three tagged images, so the `ivBack`
        // and `rootLayout` ids start at slot 4.
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.rootLayout, 5);
    }

    public ActivityIdiomGameBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityIdiomGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The back image in slot 4 becomes `closeImage` and `rootLayout` in slot 5 becomes
        // `gameLayout`, so field names differ from layout ids.
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[5]
            , (ImageView) bindings[4]
            );
        // Clears the mapping tags of the three clickable images before they receive listeners.
        this.backgroundImage.setTag(null);
        this.startImage.setTag(null);
        this.hintImage.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh; combined with the 0x3 mask in `executeBindings`,
                // it reapplies the listener to all three images.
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            // Routed through `setClickListener` so the dirty bit and rebind follow; other ids
            // return false.
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setClickListener(View.OnClickListener ClickListener) {
        // For example, with flags at 0, storing a listener makes them 0x1 and schedules
        // `executeBindings`, which then sees 0x1 & 0x3 as nonzero and applies it.
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        synchronized(this) {
            // Copying and zeroing under one lock means a listener change arriving during the
            // update leaves its own bit and triggers a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // Only the background, start and hint images receive the listener; `closeImage` and
        // `gameLayout` are left untouched here. A null value removes any listener set earlier.
        if ((dirtyFlags & 0x3L) != 0) {
            this.backgroundImage.setOnClickListener(clickListener);
            this.startImage.setOnClickListener(clickListener);
            this.hintImage.setOnClickListener(clickListener);
        }
    }
    /**
     * Every bit stays set until `invalidateAll` in the constructor body replaces the value with
     * 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
