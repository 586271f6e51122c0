/*
 * An abstract binding base holding a layout and two images, all final and set once in the
 * constructor, plus a mutable click listener. It tells ViewDataBinding there are 0 observed local
 * fields. Subclasses accept the listener through setClick.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWoodenFishBinding extends ViewDataBinding {
    /**
     * Stores the listener last supplied, and is null before any is set.
     */
    public View.OnClickListener mClick;
    public final RelativeLayout layout;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public ActivityWoodenFishBinding(DataBindingComponent component, View view
        ,RelativeLayout layout, ImageView firstImage, ImageView secondImage) {
        super(component, view, 0);
        this.layout = layout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }
  /**
   * Subclasses decide which of the views get the listener.
   */
  public abstract void setClick(View.OnClickListener click);
}
