/*
 * Finishes the Jfcz screen binding by keeping one dirty-flag word that tracks whether a rebind is
 * pending. invalidateAll sets the flag and asks for a rebind, hasPendingBindings reads it, and
 * executeBindings clears it without updating any view. setVariable's only effect is to store the
 * click listener on the parent. Every read and write of the flag is synchronized on the instance.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.valtaza.game.jfcz.JfczView;

import flc.ast.R;

public class ActivityJfczBindingImpl extends ActivityJfczBinding {

    /**
     * Pairs each layout view id with a slot number from 1 to 3.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Zero means no rebind is pending; any other value makes hasPendingBindings return true.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.rootLayout, 2);
        sViewsWithIds.put(R.id.jfczView, 3);
    }


    public ActivityJfczBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout relativeLayout,
            ImageView imageView, JfczView jfczView) {
        super(bindingComponent, root, relativeLayout, imageView, jfczView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is the bit used when everything is dirty; requestRebind runs outside the lock.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The only work of a rebind is to reset the flag, so hasPendingBindings returns false
            // afterwards.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 is the click listener; a value of any other type fails the cast with
        // ClassCastException.
        if (1 == variableId) {
            this.clickListener = (View.OnClickListener) variable;
        } else {
            // For any other id nothing is stored and false is returned.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never triggers a rebind.
        return false;
    }
}
