package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the row layout item_copy; its views are read through the holder.
 */
public abstract class ItemCopyBinding extends ViewDataBinding {

    public ItemCopyBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
