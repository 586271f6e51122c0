/*
 * Loads up to MAX_LEVELS crossword levels through RxUtil and LoadIdiomPinjieList and shows them by
 * id in five columns. Every level whose id exceeds the stored pass is locked. A locked tap shows a
 * toast and keeps the dialog open; an open one closes it and hands the level on.
 */
package flc.ast.dialog;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.idiom.lib.model.bean.IdiomPj;

import java.util.Collections;
import java.util.List;

import app.helper.LoadIdiomPinjieList;


import flc.ast.R;

import stark.common.basic.inf.IRetCallback;
import stark.common.basic.utils.RxUtil;

/**
 * Picks a crossword level for EliminateActivity; levels past the pass are locked. The listener
 * gets the picked level first in the list.
 */
public class EliminateDialog extends BaseSelectListDialog<IdiomPj> {

    /**
     * Levels listed at most (all of them).
     */
    private static final int MAX_LEVELS = 1000;

    public interface Listener {
        void onLevelSelect(List<IdiomPj> idiomPjList);
    }

    private Listener mListener;

    public EliminateDialog(Context context) {
        super(context);
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    @Override
    protected int getTitleResId() {
        return R.string.level_select_title;
    }

    @Override
    protected int getSpanCount() {
        return 5;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void loadItems(IRetCallback<List<IdiomPj>> callback) {
        // The callback is cast to the raw IRetCallback type for RxUtil.get, hence the unchecked
        // suppression.
        RxUtil.get((IRetCallback) callback, new LoadIdiomPinjieList(MAX_LEVELS, 0));
    }

    @Override
    protected String getItemText(IdiomPj item, int position) {
        return String.valueOf(item.getId());
    }

    @Override
    protected boolean isItemEnabled(IdiomPj item, int position) {
        // Example: with a pass of 3, levels 1 to 3 are open and level 4 is locked. Both the label
        // and this test use the id, not the list position.
        return item.getId() <= d.j.b.a.h.d.IdiomPjPassHelper.getPass();
    }

    @Override
    protected void onDisabledItemClick(IdiomPj item, int position) {
        ToastUtils.showShort(R.string.tip_pass_not_unlock);
    }

    @Override
    protected void onItemPicked(IdiomPj item, int position) {
        if (mListener != null) {
            // Collections.singletonList is immutable, so the listener must copy the list before
            // changing it.
            mListener.onLevelSelect(Collections.singletonList(item));
        }
    }
}
