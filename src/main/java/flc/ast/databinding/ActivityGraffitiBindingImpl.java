/*
 * Connects `ActivityGraffitiBinding`'s fields to the views of the inflated layout and pushes its
 * click listener onto three buttons. The constructor maps a twelve-slot array, casts slots into
 * fields, clears the tags of the root and the three buttons, and marks everything dirty.
 * `setClickListener` stores the listener, sets dirty bit 0x1 and requests a rebind.
 * `executeBindings` then copies and clears the pending bits under the lock, and assigns the
 * listener to the three buttons when bit 0x1 or 0x2 was set.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vilyever.drawingview.DrawingView;

import flc.ast.R;

public class ActivityGraffitiBindingImpl extends ActivityGraffitiBinding {

    // view ids and their indexes in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids start at slot 4 because slot 0 is the root and slots 1 to 3 hold the three buttons,
        // which are found through their binding tags rather than through this table.
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.rootLayout, 5);
        sViewsWithIds.put(R.id.drawContainer, 6);
        sViewsWithIds.put(R.id.penPreviewImage, 7);
        sViewsWithIds.put(R.id.drawingView, 8);
        sViewsWithIds.put(R.id.bottomContainer, 9);
        sViewsWithIds.put(R.id.sizeSeekBar, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
    }

    public ActivityGraffitiBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots hold the root, the three tagged buttons and the eight ids listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivityGraffitiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (DrawingView) bindings[8]
            , (RelativeLayout) bindings[5]
            , (FrameLayout) bindings[6]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (ImageView) bindings[7]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[9]
            , (RecyclerView) bindings[11]
            , (SeekBar) bindings[10]
            );
        // Clears the mapping tags from the three buttons so the views no longer carry them once
        // mapping is done.
        this.ivThirdButton.setTag(null);
        this.ivSecondButton.setTag(null);
        this.ivFirstButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh; `executeBindings` tests the mask 0x3, so this
                // bit alone makes it set the listener on all three buttons.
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
            // Goes through `setClickListener` rather than the field so the dirty bit and rebind
            // request happen too; ids other than 1 return false.
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setClickListener(View.OnClickListener ClickListener) {
        // The field is written before the bit is set, so the rebind triggered by the bit reads the
        // new listener. For example, flags of 0x0 become 0x1, and `executeBindings` then applies
        // the listener since 0x1 & 0x3 is nonzero.
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // `notifyPropertyChanged(1)` tells observers of this binding that variable 1 changed,
        // before `requestRebind` schedules `executeBindings`.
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
            // Flags are copied and cleared in one locked block, so a change made while the views
            // are being updated sets new bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once into a local so all three buttons get the same listener; a null
        // value removes any listener set earlier.
        View.OnClickListener clickListener = this.clickListener;
        // For example, after construction the flags are 0x2, and 0x2 & 0x3 is 2, so the buttons
        // are given the current listener even if `setClickListener` was never called.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivThirdButton.setOnClickListener(clickListener);
            this.ivSecondButton.setOnClickListener(clickListener);
            this.ivFirstButton.setOnClickListener(clickListener);
        }
    }
    /**
     * All bits stay set until `invalidateAll` in the constructor body replaces them with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
