/*
 * Holds direct references to an idiom level-selection screen: a root RelativeLayout, two images
 * and a RecyclerView. It has the same shape as ActivitySelPassDzBinding, and all four references
 * are final and set once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySelPassIdiomBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final RelativeLayout relativeLayout;
    /**
     * Takes imageView2, the second image argument; imageView holds the first.
     */
    public final ImageView secondImageView;

    /**
     * Arguments come as layout, first image, second image, list, which differs from the field
     * declaration order.
     */
    public ActivitySelPassIdiomBinding(DataBindingComponent component, View view, RelativeLayout relativeLayout, ImageView imageView, ImageView imageView2, RecyclerView recyclerView) {
        // 0 means no observable fields are tracked.
        super(component, view, 0);
        this.relativeLayout = relativeLayout;
        this.imageView = imageView;
        this.secondImageView = imageView2;
        this.recyclerView = recyclerView;
    }


}
