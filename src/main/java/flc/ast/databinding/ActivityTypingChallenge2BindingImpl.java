/*
 * A binding for a screen with an edit field, a layout, two images and two RecyclerViews; it
 * declares no variables. Its only state is a dirty flag: invalidateAll sets it and requests a
 * rebind, hasPendingBindings reports it, and executeBindings clears it without writing to any
 * view. The static table pairs seven view ids with indexes 1 to 7.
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

public class ActivityTypingChallenge2BindingImpl extends ActivityTypingChallenge2Binding {

    // view ids mapped to their binding index
    public static final SparseIntArray viewIndexById = new SparseIntArray();
    static {
        viewIndexById.put(R.id.ivBack, 1);
        viewIndexById.put(R.id.tvTitle, 2);
        viewIndexById.put(R.id.rootLayout, 3);
        viewIndexById.put(R.id.rvPinyin, 4);
        viewIndexById.put(R.id.recyclerView, 5);
        viewIndexById.put(R.id.etInput, 6);
        viewIndexById.put(R.id.ivSet, 7);
    }
    /**
     * Zero means nothing is pending. Every access holds the binding's lock.
     */
    public long dirtyFlags;

    public ActivityTypingChallenge2BindingImpl(DataBindingComponent bindingComponent, View root, EditText editText,
            RelativeLayout layout, ImageView firstImage, RecyclerView firstList, RecyclerView secondList,
            ImageView secondImage) {
        super(bindingComponent, root, editText, layout, firstImage, firstList, secondList, secondImage);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses, so any non-zero value simply means "rebind
                // requested".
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
        // Answers true for any id and keeps nothing, since there is no variable to set.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole bind step: there is nothing to push into the views.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
