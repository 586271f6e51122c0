/*
 * Holds direct references to a recordings screen's root RelativeLayout, back image and
 * RecyclerView. It also carries a mutable click listener that the subclass fills through
 * setVariable.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityRecordBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final RelativeLayout relativeLayout;
    public final RecyclerView recyclerView;
    /**
     * Not final and null until setVariable stores a listener for id 1.
     */
    public View.OnClickListener clickListener;

    /**
     * The layout comes first, then the image, then the list, which differs from the field
     * declaration order.
     */
    public ActivityRecordBinding(DataBindingComponent component, View view, RelativeLayout relativeLayout, ImageView imageView, RecyclerView recyclerView) {
        // 0 means no observable fields are tracked.
        super(component, view, 0);
        this.relativeLayout = relativeLayout;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }


}
