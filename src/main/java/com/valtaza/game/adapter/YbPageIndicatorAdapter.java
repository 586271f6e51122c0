package com.valtaza.game.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.game.R;

/**
 * Dots under the yibi group pager, one per page index; the dot of selectedPos is highlighted.
 */
public class YbPageIndicatorAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public int selectedPos;

    public YbPageIndicatorAdapter() {
        super(R.layout.item_game_yb_indicator);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Integer item) {
        holder.getView(R.id.viewDot).setBackgroundResource(item == selectedPos
                ? R.drawable.game_yb_dot_selected : R.drawable.game_yb_dot_normal);
    }
}
