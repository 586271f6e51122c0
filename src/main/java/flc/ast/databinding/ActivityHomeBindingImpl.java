/*
 * Finds the home views in one pass with mapBindings and tracks a single dirty flag. Construction
 * and invalidateAll set it and request a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is set. No variable or observable field is bound, so a rebind changes no
 * view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    /** View ids and their slots in the bindings array (slot 0 is the root). */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.flFragment, 1);
        sViewsWithIds.put(R.id.tvTabHome, 2);
        sViewsWithIds.put(R.id.tvTabGames, 3);
        sViewsWithIds.put(R.id.tvTabKnowledge, 4);
        sViewsWithIds.put(R.id.tvTabHandSpeed, 5);
        sViewsWithIds.put(R.id.tvTabGraffiti, 6);
    }

    public ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Uses 7 slots, slot 0 for the root and 1 to 6 for the ids in sViewsWithIds. A slot whose
        // id is not found stays null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (FrameLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        ((View) bindings[0]).setTag(null);
        // Stores this binding as the root's tag, so the binding can be recovered from the view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 1 marks the one pending rebind. For example, right after construction
            // hasPendingBindings is true until executeBindings resets the flags to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** Nothing is bound from variables; a rebind only clears the flag. */
    @Override
    protected final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set, and the constructor's invalidateAll narrows it to 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
