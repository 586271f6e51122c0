/*
 * Holds the graffiti fragment's views as final fields, assigned once by the constructor in
 * parameter order; no data variables or observed fields are declared.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of fragment_graffiti: the draw, copy and record buttons, the stat container and the grid
 * of saved drawings.
 */
public abstract class FragmentGraffitiBinding extends ViewDataBinding {
    public final ImageView ivDraw;
    public final ImageView ivCopy;
    public final RelativeLayout eventContainer1;
    public final ImageView ivRecord;
    public final RecyclerView rvGraffiti;

    /**
     * The three ImageView parameters are told apart only by position, so callers must pass them in
     * this order.
     */
    public FragmentGraffitiBinding(DataBindingComponent component, View root, ImageView ivDraw, ImageView ivCopy,
            RelativeLayout eventContainer1, ImageView ivRecord, RecyclerView rvGraffiti) {
        // Count 0: no observed fields.
        super(component, root, 0);
        this.ivDraw = ivDraw;
        this.ivCopy = ivCopy;
        this.eventContainer1 = eventContainer1;
        this.ivRecord = ivRecord;
        this.rvGraffiti = rvGraffiti;
    }
}
