/*
 * Abstract binding holding three ImageViews in final public fields, assigned once in the
 * constructor in the order they are passed.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentKnowledgeBinding extends ViewDataBinding {
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;
  public FragmentKnowledgeBinding(DataBindingComponent _bindingComponent, View _root
        , ImageView firstImage
        , ImageView secondImage
        , ImageView thirdImage
        ) {
        // Local field count 0, so there are no observable fields for subclasses to track.
        super(_bindingComponent, _root, 0);
            this.firstImage = firstImage;
            this.secondImage = secondImage;
            this.thirdImage = thirdImage;
    }
}
