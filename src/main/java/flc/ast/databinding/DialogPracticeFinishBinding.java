/*
 * Abstract binding that holds a RatingBar, two ImageViews and a TextView in final public fields,
 * each set once in the constructor; subclasses add the binding logic.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPracticeFinishBinding extends ViewDataBinding {
    public final RatingBar ratingBar;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final TextView tvScore;
  public DialogPracticeFinishBinding(DataBindingComponent _bindingComponent, View _root
        , RatingBar ratingBar
        , ImageView firstImage
        , ImageView secondImage
        , TextView titleText
        ) {
        // Passes 0 as the local field count, so no observable fields are tracked for this layout.
        super(_bindingComponent, _root, 0);
            this.ratingBar = ratingBar;
            this.firstImage = firstImage;
            this.secondImage = secondImage;
            // tvScore receives the argument named titleText.
            this.tvScore = titleText;
    }
}
