/*
 * Holds direct references to the views of a screen with a back image, a root RelativeLayout and a
 * JfczView, so activity code can reach them without lookups. A subclass supplies all three through
 * the constructor, and they never change afterwards.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.game.jfcz.JfczView;

public abstract class ActivityJfczBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final JfczView jfczView;
    public final RelativeLayout relativeLayout;
    /**
     * Not final and starts as null; ActivityJfczBindingImpl sets it when setVariable is called
     * with id 1.
     */
    public View.OnClickListener clickListener;

    public ActivityJfczBinding(DataBindingComponent component, View view, RelativeLayout relativeLayout, ImageView imageView, JfczView jfczView) {
        // The 0 tells ViewDataBinding that this layout watches no observable fields.
        super(component, view, 0);
        this.relativeLayout = relativeLayout;
        this.imageView = imageView;
        this.jfczView = jfczView;
    }
}
