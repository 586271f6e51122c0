/*
 * Abstract binding holding two TextViews, idiomText and guessText, as final public fields assigned
 * once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemIdiomGuessBinding extends ViewDataBinding {
    public final TextView idiomText;
    public final TextView guessText;
  public ItemIdiomGuessBinding(DataBindingComponent _bindingComponent, View _root
        , TextView idiomText
        , TextView guessText
        ) {
        // Local field count 0: no observable fields are tracked.
        super(_bindingComponent, _root, 0);
            this.idiomText = idiomText;
            this.guessText = guessText;
    }
}
