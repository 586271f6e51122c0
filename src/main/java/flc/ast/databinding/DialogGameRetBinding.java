/*
 * An abstract binding base that holds two final image views passed to its constructor and reports
 * no observed local fields to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogGameRetBinding extends ViewDataBinding {
    public final ImageView firstImage;
    public final ImageView secondImage;
    public DialogGameRetBinding(DataBindingComponent component, View view
        ,ImageView firstImage, ImageView secondImage) {
        super(component, view, 0);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }
}
