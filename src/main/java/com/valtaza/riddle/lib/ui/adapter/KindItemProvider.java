/*
 * Binds a kind row by writing the KindItem's name into the row's name TextView.
 */
package com.valtaza.riddle.lib.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.riddle.lib.ui.bean.KindItem;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import d.j.d.a.RiddleLayouts;

public class KindItemProvider extends BaseItemProvider<KindItem> {
    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return RiddleLayouts.item_riddle_kind;
    }

    @Override
    public void convert(BaseViewHolder helper, KindItem item) {
        TextView textView = helper.getView(d.j.d.a.RiddleIds.tvName);
        textView.setText(item.getName());
    }
}
