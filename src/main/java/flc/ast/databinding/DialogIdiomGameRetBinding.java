/*
 * Keeps the two button images of a result dialog as final fields, set once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_idiom_game_ret: the exit (positive) and try-again (negative) buttons.
 */
public abstract class DialogIdiomGameRetBinding extends ViewDataBinding {
    public final ImageView negativeView;
    public final ImageView positiveView;

    public DialogIdiomGameRetBinding(DataBindingComponent component, View root, ImageView negativeView,
            ImageView positiveView) {
        // Zero means no observable fields, so there are no automatic rebinds.
        super(component, root, 0);
        this.negativeView = negativeView;
        this.positiveView = positiveView;
    }
}
