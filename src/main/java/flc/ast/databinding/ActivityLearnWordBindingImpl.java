/*
 * Binds a word-learning screen whose root is a NestedScrollView. The public constructor walks the
 * inflated layout once with ViewDataBinding.mapBindings, collecting eight slots. The private
 * constructor casts each slot to its view type and hands them to the parent. It then marks the
 * binding dirty and requests the first rebind, whose executeBindings only clears the flag.
 * setVariable stores a click listener for variable id 1.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class ActivityLearnWordBindingImpl extends ActivityLearnWordBinding {

    /**
     * Maps each layout id to its slot in the bindings array; slot 0 is the root, so the highest
     * slot, 7 for ivHint, needs an array of 8.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Any nonzero value makes hasPendingBindings return true; executeBindings resets it to 0.
     */
    public long mDirtyFlags;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.indexText, 2);
        sViewsWithIds.put(R.id.rootLayout, 3);
        sViewsWithIds.put(R.id.tvContent, 4);
        sViewsWithIds.put(R.id.tvTime, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.ivHint, 7);
    }

    public ActivityLearnWordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is the slot count and null means the layout has no included layouts; the resulting
        // array goes to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // bindings holds the views found by mapBindings, indexed as in sViewsWithIds
    private ActivityLearnWordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not the slot order: for example, slot 3
        // (rootLayout) goes first as the RelativeLayout and slot 1 (ivBack) second, so a changed
        // slot map needs matching changes here.
        super(bindingComponent, root
              , (RelativeLayout) bindings[3]
              , (ImageView) bindings[1]
              , (RecyclerView) bindings[6]
              , (TextView) bindings[5]
              , (TextView) bindings[4]
              , (TextView) bindings[2]
              , (ImageView) bindings[7]
            );
        // All bits are set first; invalidateAll just below narrows the value to 2.
        this.mDirtyFlags = -1L;
        ((NestedScrollView) bindings[0]).setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // Schedules the first rebind, after which the dirty flag returns to 0.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 marks the whole binding dirty; requestRebind is called after the lock is released.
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
        // Id 1 carries the click listener, which is stored on the parent; a value of the wrong
        // type fails the cast.
        if (1 == variableId) {
            this.clickListener = (android.view.View.OnClickListener) variable;
        }
        else {
            // Unknown ids are rejected and nothing is stored.
            return false;
        }
        return variableSet;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view is updated here; clearing the flag is the whole rebind.
            this.mDirtyFlags = 0L;
        }
    }
}
