/*
 * A binding for a result dialog with three StrokeTextViews, two images and a TextView, and no
 * variables. invalidateAll raises a dirty flag and asks for a rebind, hasPendingBindings reads it,
 * and executeBindings resets it without writing to views. The static table pairs nine view ids
 * with indexes 1 to 9, and the constructor forwards all six views to the superclass.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.StrokeTextView;

public class DialogLearnWordRetBindingImpl extends DialogLearnWordRetBinding {

    // view ids mapped to their binding index
    public static final SparseIntArray viewIndexById = new SparseIntArray();
    static {
        viewIndexById.put(R.id.id_0102, 1);
        viewIndexById.put(R.id.id_0af5, 2);
        viewIndexById.put(R.id.id_00d6, 3);
        viewIndexById.put(R.id.id_068a, 4);
        viewIndexById.put(R.id.id_0677, 5);
        viewIndexById.put(R.id.id_0657, 6);
        viewIndexById.put(R.id.firstButton, 7);
        viewIndexById.put(R.id.secondButton, 8);
        viewIndexById.put(R.id.id_0673, 9);
    }
    /**
     * Non-zero marks a pending rebind. Every access is under the lock on this binding.
     */
    public long mDirtyFlags;

    public DialogLearnWordRetBindingImpl(DataBindingComponent bindingComponent, View root,
            StrokeTextView firstStrokeText, ImageView firstImage, TextView text, ImageView secondImage,
            StrokeTextView secondStrokeText, StrokeTextView thirdStrokeText) {
        // Arguments are forwarded in the order the superclass constructor declares them.
        super(bindingComponent, root, firstStrokeText, firstImage, text, secondImage, secondStrokeText,
                thirdStrokeText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only value written besides the reset to 0.
                mDirtyFlags = 0x1L;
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
        // Returns true for every id and keeps nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: a field change never marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only the flag is reset; the views are left as they are.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
