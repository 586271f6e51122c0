package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the row layout item_graffiti; its views are read through the holder.
 */
public abstract class ItemGraffitiBinding extends ViewDataBinding {

    public ItemGraffitiBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
