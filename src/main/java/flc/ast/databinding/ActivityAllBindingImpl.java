/*
 * Fills the view fields of `ActivityAllBinding` from the inflated layout and tracks pending
 * rebinds with a dirty-flag word guarded by this object's lock. The public constructor maps the
 * layout into an array, and the private one casts each slot into a field and then marks everything
 * dirty so a first rebind is requested. `setVariable` stores the click listener for variable id 1
 * only; `executeBindings` applies nothing to the views and just clears the flags.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import flc.ast.R;

public class ActivityAllBindingImpl extends ActivityAllBinding {

    // view ids and their indexes in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each entry maps a view id to its slot in the bindings array; slot 0 is left for the root
        // view, so these ids start at 1.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.rootLayout, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    public ActivityAllBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots hold the root at index 0 plus the four ids above; null is passed for the
        // includes table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RelativeLayout) bindings[2]
            , (ImageView) bindings[1]
            , (SmartRefreshLayout) bindings[3]
            , (RecyclerView) bindings[4]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // The root's tag is cleared just above; `setRootTag` then links this binding to the root
        // view, and `invalidateAll` comes last so the rebind it requests sees a fully built
        // object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, so earlier bits are dropped;
                // `hasPendingBindings` reports true until `executeBindings` runs.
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
        // Only id 1 is accepted; any other id returns false so the caller knows the variable does
        // not belong here. The listener is stored but no rebind is requested and no view receives
        // it.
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
            // Clears every dirty bit under the same lock as `invalidateAll` and
            // `hasPendingBindings`; with no bound expressions there is nothing to apply.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor body runs after this initializer and narrows it
     * to 0x2 through `invalidateAll`.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
