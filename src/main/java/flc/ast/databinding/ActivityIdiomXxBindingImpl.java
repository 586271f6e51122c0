/*
 * Fills `ActivityIdiomXxBinding` from a five-slot array built by mapping the inflated layout,
 * whose root is a `NestedScrollView`. A dirty-flag word under this object's lock marks pending
 * rebinds. Construction sets it and requests a rebind, `setVariable` keeps the click listener for
 * id 1, and `executeBindings` only clears the flags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.idiom.lib.xx.view.IdiomXxView;

import flc.ast.R;

public class ActivityIdiomXxBindingImpl extends ActivityIdiomXxBinding {

    // view ids and their indexes in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root, so the four ids are numbered 1 to 4 and the array needs five slots.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.rootLayout, 2);
        sViewsWithIds.put(R.id.idiomXxView, 3);
        sViewsWithIds.put(R.id.id_057e, 4);
    }

    public ActivityIdiomXxBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityIdiomXxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow slot numbers: slot 2 is the relative layout, slot 3 the `IdiomXxView`,
        // slot 1 the back image and slot 4 the recycler view.
        super(bindingComponent, root
            , (RelativeLayout) bindings[2]
            , (IdiomXxView) bindings[3]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[4]
            );
        ((NestedScrollView) bindings[0]).setTag(null);
        // Links the binding to the root view, then marks it dirty so a rebind gets scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, making `hasPendingBindings` true until
                // `executeBindings` clears them.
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
        // Id 1 stores the listener and returns true; any other id returns false. No rebind
        // follows.
        if (1 == variableId) {
            clickListener = (View.OnClickListener) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only clears the flags, as no view takes a bound value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set at first; the constructor body's `invalidateAll` later replaces them with
     * 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
