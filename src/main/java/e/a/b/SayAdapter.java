/*
 * Binds each SayBean's answer text and picks its background from the see type. Any value other
 * than 2, 3 or 4 falls back to the normal shape.
 */
package e.a.b;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.bean.SayBean;

/**
 * The answer keys of SayActivity, coloured by their see type: 1 plain, 2 the answer shown,
 * 3 picked wrong, 4 picked right.
 */
public class SayAdapter extends BaseQuickAdapter<SayBean, BaseViewHolder> {

    public SayAdapter() {
        super(R.layout.item_say);
    }

    @Override
    protected void convert(BaseViewHolder holder, SayBean item) {
        holder.setText(R.id.tvSayAnswer, item.getAnswer());
        int bgResId;
        // A background is set on every bind, so a recycled row never keeps the colour of the item
        // it showed before.
        switch (item.getSeeType()) {
            case 2:
                bgResId = R.drawable.shape_choice_answer;
                break;
            case 3:
                bgResId = R.drawable.aacuo;
                break;
            case 4:
                bgResId = R.drawable.aadui;
                break;
            default:
                bgResId = R.drawable.shape_choice_normal;
                break;
        }
        holder.setBackgroundResource(R.id.tvSayAnswer, bgResId);
    }
}
