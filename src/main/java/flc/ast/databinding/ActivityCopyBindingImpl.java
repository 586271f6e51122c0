/*
 * Fills `ActivityCopyBinding`'s fields from the inflated layout and keeps a lock-guarded
 * dirty-flag word that says whether a rebind is pending. Construction maps the layout into a
 * four-slot array, casts the back image and recycler view into fields, clears the root's tag and
 * marks the binding dirty. Only variable id 1, the click listener, is accepted, and
 * `executeBindings` applies nothing to the views, only resetting the flags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class ActivityCopyBindingImpl extends ActivityCopyBinding {

    // view ids and their indexes in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers run 1 to 3 because slot 0 of the bindings array is reserved for the root;
        // the relative layout gets slot 1 even though no field holds it.
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    public ActivityCopyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots cover the root plus the three ids in `sViewsWithIds`.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityCopyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[1];
        // `setRootTag` links this binding to the root view, and `invalidateAll` runs after the
        // fields are set so the rebind it requests sees a complete binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets, not ORs, bit 0x2, so `hasPendingBindings` reports true until
                // `executeBindings` clears it.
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
        // Id 1 stores the click listener and returns true; any other id returns false. No rebind
        // is requested, so storing a listener changes no view.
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
        synchronized(this) {
            // Clears every dirty bit under the same lock used by `invalidateAll` and
            // `hasPendingBindings`, leaving no pending bindings.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set at start; since instance initializers run before the constructor body,
     * `invalidateAll` later replaces this with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
