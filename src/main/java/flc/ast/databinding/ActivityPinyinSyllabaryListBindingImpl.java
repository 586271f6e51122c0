/*
 * Finishes the syllable list binding by forwarding its two views to the parent and running a
 * dirty-flag cycle. invalidateAll sets the flag to 1 and requests a rebind, hasPendingBindings
 * treats a nonzero flag as pending, and executeBindings clears it. There are no variables and no
 * observed fields, so no view is changed here.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivityPinyinSyllabaryListBindingImpl extends ActivityPinyinSyllabaryListBinding {

    /**
     * Pairs ivBack and rootLayout with slots 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.rootLayout, 2);
    }

    /**
     * Keeps the parent's order: root, image, layout, then the component.
     */
    public ActivityPinyinSyllabaryListBindingImpl(View root, ImageView imageView, RelativeLayout relativeLayout,
            DataBindingComponent bindingComponent) {
        super(root, imageView, relativeLayout, bindingComponent);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 marks the binding dirty; the rebind request follows outside the lock.
            mDirtyFlags = 1;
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
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the only work of a rebind.
            this.mDirtyFlags = 0L;
        }
    }
}
