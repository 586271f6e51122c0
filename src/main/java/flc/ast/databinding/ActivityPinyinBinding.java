/*
 * Holds direct references to a pinyin menu screen: three FrameLayouts named ivPinyinOne to
 * ivPinyinThree, a RelativeLayout kept as eventContainer and a back image. It also carries a
 * mutable click listener that the subclass sets through setVariable.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPinyinBinding extends ViewDataBinding {
    public final FrameLayout ivPinyinOne;
    public final ImageView ivBack;
    public final RelativeLayout eventContainer;
    public final FrameLayout ivPinyinTwo;
    public final FrameLayout ivPinyinThree;
    /**
     * Not final and null until setVariable stores a listener for id 1.
     */
    public View.OnClickListener clickListener;

    /**
     * The three frames come first in One, Two, Three order, then the RelativeLayout, then the back
     * image; this differs from the field declaration order.
     */
    public ActivityPinyinBinding(DataBindingComponent component, View view, FrameLayout frameLayout, FrameLayout frameLayout2, FrameLayout frameLayout3, RelativeLayout relativeLayout, ImageView imageView) {
        // 0 means no observable fields are tracked.
        super(component, view, 0);
        this.ivPinyinOne = frameLayout;
        this.ivPinyinTwo = frameLayout2;
        this.ivPinyinThree = frameLayout3;
        this.eventContainer = relativeLayout;
        this.ivBack = imageView;
    }
}
