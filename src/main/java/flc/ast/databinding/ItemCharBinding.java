/*
 * Abstract binding for a layout whose single view is the TextView kept in charText; the
 * constructor passes 0 observed local fields to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCharBinding extends ViewDataBinding {
    public final TextView charText;
  public ItemCharBinding(DataBindingComponent _bindingComponent, View _root
        , TextView charText
        ) {
        super(_bindingComponent, _root, 0);
            this.charText = charText;
    }
}
