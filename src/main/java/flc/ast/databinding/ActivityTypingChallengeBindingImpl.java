/*
 * A binding for a typing screen with an edit field, a layout, two images, a RecyclerView and two
 * StrokeTextViews; it carries no variables. invalidateAll raises a dirty flag and requests a
 * rebind, hasPendingBindings reads the flag under the lock, and executeBindings only resets it.
 * The static table links seven view ids to indexes 1 to 7, and the constructor passes every view
 * straight to the superclass.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

import stark.common.basic.view.StrokeTextView;

public class ActivityTypingChallengeBindingImpl extends ActivityTypingChallengeBinding {

    // view ids mapped to their binding index
    public static final SparseIntArray viewIndexById = new SparseIntArray();
    static {
        viewIndexById.put(R.id.ivBack, 1);
        viewIndexById.put(R.id.tvTitle, 2);
        viewIndexById.put(R.id.rootLayout, 3);
        viewIndexById.put(R.id.tvTime, 4);
        viewIndexById.put(R.id.recyclerView, 5);
        viewIndexById.put(R.id.etInput, 6);
        viewIndexById.put(R.id.ivHint, 7);
    }
    /**
     * Non-zero while a rebind is outstanding. It is guarded by the lock on this object.
     */
    public long dirtyFlags;

    public ActivityTypingChallengeBindingImpl(DataBindingComponent bindingComponent, View root, EditText editText,
            RelativeLayout layout, ImageView firstImage, RecyclerView recyclerView, StrokeTextView firstText,
            ImageView secondImage, StrokeTextView secondText) {
        super(bindingComponent, root, editText, layout, firstImage, recyclerView, firstText, secondImage, secondText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Uses a single bit; once executeBindings resets it, hasPendingBindings returns
                // false.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // True is returned for every variable id even though no value is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field exists, so this never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound to the views, so resetting the flag completes the pass.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
