/*
 * Holds the word-learning screen's seven views as final fields, in the order the constructor
 * receives them, plus a mutable click listener field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityLearnWordBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;
    public final ImageView backView;
    public final RecyclerView recyclerView;
    public final TextView countDownText;
    public final TextView meanText;
    public final TextView indexText;
    public final ImageView hintView;
    /**
     * Public and not final. Nothing in this class assigns it, so it is null unless set from
     * outside.
     */
    public View.OnClickListener clickListener;

    /**
     * countDownText, meanText and indexText arrive as three TextViews in a row, so swapping them
     * compiles and silently mislabels them.
     */
    public ActivityLearnWordBinding(DataBindingComponent component, View root, RelativeLayout rootLayout,
            ImageView backView, RecyclerView recyclerView, TextView countDownText, TextView meanText,
            TextView indexText, ImageView hintView) {
        super(component, root, 0);
        this.rootLayout = rootLayout;
        this.backView = backView;
        this.recyclerView = recyclerView;
        this.countDownText = countDownText;
        this.meanText = meanText;
        this.indexText = indexText;
        this.hintView = hintView;
    }
}
