/*
 * Holds direct references to the back image and root RelativeLayout of a pinyin syllable list
 * screen. Both are final and set once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPinyinSyllabaryListBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final RelativeLayout relativeLayout;

    /**
     * The component comes last here and is moved to the first place when passed to the parent.
     */
    public ActivityPinyinSyllabaryListBinding(View view, ImageView imageView, RelativeLayout relativeLayout, DataBindingComponent component) {
        // 0 means no observable fields are tracked.
        super(component, view, 0);
        this.imageView = imageView;
        this.relativeLayout = relativeLayout;
    }


}
