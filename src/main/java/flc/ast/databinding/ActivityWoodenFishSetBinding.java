/*
 * An abstract binding base with one final image view and a mutable click listener. It reports no
 * observed local fields to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWoodenFishSetBinding extends ViewDataBinding {
    public View.OnClickListener mClick;
    public final ImageView image;
    public ActivityWoodenFishSetBinding(DataBindingComponent component, View view
        ,ImageView image) {
        super(component, view, 0);
        this.image = image;
    }
}
