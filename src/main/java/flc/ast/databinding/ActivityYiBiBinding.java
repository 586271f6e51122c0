/*
 * An abstract binding base for a screen with a layout, an image and a YibiGridView, each held as a
 * final field from the constructor, plus a mutable click listener. It passes 0 as the observed
 * local-field count to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.game.yibi.YibiGridView;

public abstract class ActivityYiBiBinding extends ViewDataBinding {
    /**
     * Is null until a concrete class stores a listener here.
     */
    public View.OnClickListener mClick;
    public final RelativeLayout layout;
    public final ImageView image;
    public final YibiGridView gridView;
    public ActivityYiBiBinding(DataBindingComponent component, View view
        ,RelativeLayout layout, ImageView image, YibiGridView gridView) {
        super(component, view, 0);
        this.layout = layout;
        this.image = image;
        this.gridView = gridView;
    }
}
