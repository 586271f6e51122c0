/*
 * Draws one page item as a nested grid with CHILD_COLUMNS columns. Each bind builds a fresh
 * CheckPointAdapter, gives it the page number so its cells can compute level numbers, and fills it
 * with the page's records. It also hands over the outer adapter's item click listener, so taps on
 * single check points reach the same handler.
 */
package com.valtaza.riddle.lib.ui.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.riddle.lib.ui.bean.CheckPointPageItem;

import d.e.a.c.a.q.a;
import d.j.d.a.RiddleLayouts;

public class CheckPointPageItemProvider extends a<CheckPointPageItem> {
    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return RiddleLayouts.item_riddle_check_point_page;
    }

    @Override
    public void convert(BaseViewHolder helper, CheckPointPageItem item) {
        RecyclerView recyclerView = helper.getView(d.j.d.a.RiddleIds.rvCheckPoint);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), CheckPointPageAdapter.CHILD_COLUMNS));

        // A new inner adapter is built on every bind, so no cell state carries over when a view
        // holder is reused for another page.
        CheckPointAdapter checkPointAdapter = new CheckPointAdapter(CheckPointPageAdapter.CHILD_COLUMNS);
        // CheckPointItemProvider multiplies this page number by 48 to offset the level numbers
        // shown in the cells.
        checkPointAdapter.setBindPage(item.getPage());
        checkPointAdapter.setNewInstance(item.getDataList());
        // The listener is copied when the page is bound; one set on the outer adapter afterwards
        // does not reach grids that are already bound.
        checkPointAdapter.setOnItemClickListener(getAdapter().getOnItemClickListener());

        recyclerView.setAdapter(checkPointAdapter);
    }
}
