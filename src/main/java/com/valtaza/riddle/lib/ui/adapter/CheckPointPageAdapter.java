/*
 * Load-more adapter in which each item is a whole page of check points. Every load request queries
 * the database helper for the configured function type and kind, asking for one page of 48
 * records. Whatever comes back is wrapped in a single CheckPointPageItem tagged with its page
 * number. CheckPointPageItemProvider then draws that item as a nested grid.
 */
package com.valtaza.riddle.lib.ui.adapter;

import com.valtaza.riddle.lib.model.RiddleConst;
import com.valtaza.riddle.lib.model.db.RiddleDaoHelperManager;
import com.valtaza.riddle.lib.ui.bean.CheckPointPageItem;

import d.e.a.c.a.j_2;
import d.e.a.c.a.p.f_2;
import d.e.a.c.a.p.i_2;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.adaptermutil.StkLoadDataCallback;
import stark.common.basic.adaptermutil.StkLoadMoreModel;
import stark.common.basic.adaptermutil.StkProviderLoadMoreAdapter;

public class CheckPointPageAdapter extends StkProviderLoadMoreAdapter<CheckPointPageItem> {

    /**
     * Selects which database helper reqLoadData queries; kind is passed through as the filter for
     * that helper.
     */
    public RiddleConst.FuncType funcType;
    public String kind;

    public CheckPointPageAdapter(RiddleConst.FuncType funcType, String kind) {
        super(1);
        this.funcType = funcType;
        this.kind = kind;
        addItemProvider(new CheckPointPageItemProvider());
    }

    @Override
    public f_2 addLoadMoreModule(j_2<?, ?> baseQuickAdapter) {
        return i_2.a(this, baseQuickAdapter);
    }

    @Override
    public void onConfig(StkLoadMoreModel.LoadConfig config) {
        super.onConfig(config);
        // Paging starts at 0 and asks for one item per load, which matches onGetData wrapping a
        // whole query result into exactly one page item.
        config.startPage(0).pageSize(1);
    }

    public CheckPointPageItemProvider itemProvider;

    /**
     * 8 rows by 6 columns gives 48 records per page; the same product sizes each query and offsets
     * level numbers in CheckPointItemProvider, so changing either constant changes both.
     */
    public static final int CHILD_ROWS = 8;
    public static final int CHILD_COLUMNS = 6;

    /**
     * A null or empty query result leaves ret null, so the callback gets null rather than an empty
     * list; otherwise it gets a one-element list holding the whole page.
     */
    private void onGetData(int page, List dataList, StkLoadDataCallback<CheckPointPageItem> dataCallback) {
        List<CheckPointPageItem> ret = null;
        if (dataList != null && dataList.size() > 0) {
            ret = new ArrayList<>();
            ret.add(new CheckPointPageItem(page, dataList));
        }
        dataCallback.onLoadedData(true, ret);
    }

    @Override
    public void reqLoadData(int page, int pageSize, StkLoadDataCallback<CheckPointPageItem> dataCallback) {
        // Any funcType other than SAYING or TWISTER, including null, falls through to the riddle
        // helper.
        if (funcType == RiddleConst.FuncType.SAYING) {
            RiddleDaoHelperManager.getSayingDbHelper().getByKind(kind, page, CHILD_COLUMNS * CHILD_ROWS,
                    dataList -> onGetData(page, dataList, dataCallback)
            );
        } else if (funcType == RiddleConst.FuncType.TWISTER) {
            RiddleDaoHelperManager.getTwisterDbHelper().getByKind(kind, page, CHILD_COLUMNS * CHILD_ROWS,
                    dataList -> onGetData(page, dataList, dataCallback)
            );
        } else {
            RiddleDaoHelperManager.getRiddleDbHelper().getByKind(kind, page, CHILD_COLUMNS * CHILD_ROWS,
                    dataList -> onGetData(page, dataList, dataCallback)
            );
        }
    }
}
