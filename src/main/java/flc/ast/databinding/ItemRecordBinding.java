package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the row layout item_record; its views are read through the holder.
 */
public abstract class ItemRecordBinding extends ViewDataBinding {

    public ItemRecordBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
