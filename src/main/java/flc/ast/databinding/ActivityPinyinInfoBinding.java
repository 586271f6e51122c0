/*
 * Holds direct references to a back image and a RelativeLayout, kept as eventContainer, for a
 * pinyin detail screen.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPinyinInfoBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final RelativeLayout eventContainer;

    /**
     * The DataBindingComponent comes last here but first in the call to the parent.
     */
    public ActivityPinyinInfoBinding(View view, ImageView imageView, RelativeLayout relativeLayout, DataBindingComponent component) {
        // 0 means no observable fields are tracked.
        super(component, view, 0);
        this.ivBack = imageView;
        this.eventContainer = relativeLayout;
    }


}
