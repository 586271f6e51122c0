/*
 * Holds final references to the views of a typing screen: an input field, a container, an image, a
 * RecyclerView, two StrokeTextViews and a hint image. The constructor only stores them, in
 * parameter order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.StrokeTextView;

public abstract class ActivityTypingChallengeBinding extends ViewDataBinding {
    public final EditText etInput;
    public final RelativeLayout relativeLayout;
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final StrokeTextView tvTime;
    /**
     * Typed ImageView despite the tv prefix, so code reading it must treat it as an image.
     */
    public final ImageView tvHint;
    public final StrokeTextView tvTitle;

    public ActivityTypingChallengeBinding(DataBindingComponent component, View root, EditText etInput,
            RelativeLayout relativeLayout, ImageView imageView, RecyclerView recyclerView, StrokeTextView tvTime,
            ImageView tvHint, StrokeTextView tvTitle) {
        // Zero observed fields: nothing here triggers a rebind.
        super(component, root, 0);
        this.etInput = etInput;
        this.relativeLayout = relativeLayout;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.tvTime = tvTime;
        this.tvHint = tvHint;
        this.tvTitle = tvTitle;
    }
}
