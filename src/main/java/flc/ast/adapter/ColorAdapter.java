/*
 * Draws each colour as a grey-outlined oval and shows the ring only on the row whose adapter
 * position equals selectedPosition.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;

/**
 * The pen colours of the drawing screen, "#RRGGBB" strings shown as round dots; the dot at
 * selectedPosition wears a ring.
 */
public class ColorAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Read only while a row binds, so after changing it the affected rows must be refreshed for
     * the ring to move.
     */
    public int selectedPosition = 0;

    public ColorAdapter() {
        super(R.layout.item_rv_color);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse.
        dot.setColor(Color.parseColor(item));
        dot.setStroke(1, Color.GRAY);
        View colorView = holder.getView(R.id.vColor);
        colorView.setBackground(dot);
        boolean selected = selectedPosition == holder.getBindingAdapterPosition();
        holder.getView(R.id.ivColorRing).setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
    }
}
