/*
 * An abstract binding base that keeps two final image views from its constructor and declares no
 * observed local fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAppreciateFinishBinding extends ViewDataBinding {
    public final ImageView firstImage;
    /**
     * This field is filled from the constructor's secondImage parameter.
     */
    public final ImageView tvToPractice;
    public DialogAppreciateFinishBinding(DataBindingComponent component, View view
        ,ImageView firstImage, ImageView secondImage) {
        super(component, view, 0);
        this.firstImage = firstImage;
        this.tvToPractice = secondImage;
    }
}
