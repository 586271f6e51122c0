/*
 * Abstract binding for a wooden fish style item that exposes the two image views handed in by the
 * concrete binding; the 0 local field count means it observes no fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvWoodenFishStyleBinding extends ViewDataBinding {

    public ItemRvWoodenFishStyleBinding(DataBindingComponent _bindingComponent, View _root, ImageView firstImage, ImageView secondImage) {
        super(_bindingComponent, _root, 0);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

}
