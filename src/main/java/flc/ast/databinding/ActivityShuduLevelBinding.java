/*
 * An abstract binding base that keeps final references to five images and a layout, all supplied
 * by the constructor, plus a mutable click listener. It passes 0 to ViewDataBinding as its count
 * of observed local fields. Concrete classes receive the listener through setClick.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityShuduLevelBinding extends ViewDataBinding {
    /**
     * Holds the listener last handed in. It stays null until a subclass assigns it.
     */
    public View.OnClickListener mClick;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;
    public final ImageView fourthImage;
    public final RelativeLayout layout;
    public final ImageView fifthImage;
    public ActivityShuduLevelBinding(DataBindingComponent component, View view
        ,ImageView firstImage, ImageView secondImage, ImageView thirdImage, ImageView fourthImage
        ,RelativeLayout layout, ImageView fifthImage) {
        super(component, view, 0);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.layout = layout;
        this.fifthImage = fifthImage;
    }
  /**
   * This is the entry point for the listener; the concrete class decides which views receive it.
   */
  public abstract void setClick(View.OnClickListener click);
}
