/*
 * Binds a selection row that shows the answer key of a Riddle or a Saying.
 */
package com.valtaza.riddle.lib.ui.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.riddle.lib.model.bean.Riddle;
import com.valtaza.riddle.lib.model.bean.Saying;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import d.j.d.a.RiddleLayouts;

public class RiddleSelectionItemProvider extends BaseItemProvider<Object> {
    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return RiddleLayouts.item_riddle_selection;
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        // Any other item type, such as a Twister, leaves value null, and that null is what gets
        // passed to setText.
        String value = null;
        if (item instanceof Riddle) {
            value = ((Riddle) item).getRiddleKey();
        } else if (item instanceof Saying) {
            value = ((Saying) item).getSayingKey();
        }
        helper.setText(d.j.d.a.RiddleIds.tvAnswer, value);
    }
}
