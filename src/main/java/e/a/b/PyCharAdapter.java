package e.a.b;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;

/**
 * The character pool of SpellIdiomsActivity. Each cell's tag holds whether its last tap was right
 * (false until tapped); SpellIdiomsActivity reads and sets it.
 */
public class PyCharAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PyCharAdapter() {
        super(R.layout.item_py_char);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        TextView tvChar = holder.getView(R.id.tvChar);
        tvChar.setText(item);
        tvChar.setTextColor(getContext().getResources().getColor(R.color.idiom_text));
        tvChar.setBackgroundResource(R.drawable.shape_choice_normal);
        holder.itemView.setTag(false);
    }
}
