/*
 * Binds one check-point cell inside a page grid. The cell's position in its grid is turned into a
 * 1-based level number that continues across pages. A lock icon replaces the number when that
 * level is past the unlock position RiddlePosHelper reports for the item's type and kind. Items
 * can be Saying, Twister or Riddle records.
 */
package com.valtaza.riddle.lib.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.riddle.lib.model.RiddleConst;
import com.valtaza.riddle.lib.model.bean.Riddle;
import com.valtaza.riddle.lib.model.bean.Saying;
import com.valtaza.riddle.lib.model.bean.Twister;

import d.e.a.c.a.q.a;
import d.j.d.a.f.RiddlePosHelper;

public class CheckPointItemProvider extends a<Object> {

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return d.j.d.a.RiddleLayouts.item_riddle_check_point;
    }

    /**
     * Chooses the function type and kind key from the item's runtime class; anything that is
     * neither a Saying nor a Twister is cast to Riddle, so any other type throws
     * ClassCastException here.
     */
    private int getUnlockPos(Object item) {
        RiddleConst.FuncType funcType = RiddleConst.FuncType.RIDDLE;
        String key;
        if (item instanceof Saying) {
            funcType = RiddleConst.FuncType.SAYING;
            key = ((Saying) item).getSayingKind();
        } else if (item instanceof Twister) {
            funcType = RiddleConst.FuncType.TWISTER;
            key = ((Twister) item).getTwisterKind();
        } else {
            key = ((Riddle) item).getRiddleKind();
        }
        return RiddlePosHelper.getPos(funcType, key);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        CheckPointAdapter checkPointAdapter = (CheckPointAdapter) getAdapter();
        int index = helper.getAdapterPosition() + 1;
        // Each page holds CHILD_COLUMNS * CHILD_ROWS = 48 cells, so for example adapter position 3
        // on bound page 2 gives 3 + 1 + 2 * 48 = 100.
        index += checkPointAdapter.getBindPage() * CheckPointPageAdapter.CHILD_COLUMNS * CheckPointPageAdapter.CHILD_ROWS;
        helper.itemView.setTag(index);
        int unlockPos = getUnlockPos(item);
        // Levels up to and including unlockPos stay open; with unlockPos 100, level 100 shows its
        // number and level 101 shows the lock.
        boolean isLock = index > unlockPos;
        helper.getView(d.j.d.a.RiddleIds.ivLock).setVisibility(isLock ? View.VISIBLE : View.INVISIBLE);
        // The number text is still set below even when hidden, so unlocking only needs the
        // visibility to flip on the next bind.
        helper.setVisible(d.j.d.a.RiddleIds.tvName, !isLock);
        helper.setText(d.j.d.a.RiddleIds.tvName, String.valueOf(index));
    }
}
