/*
 * Loads up to MAX_LEVELS find-the-wrong-character questions through RxUtil and LoadIdiomErrors and
 * labels each with its id in a five-column grid. Any question whose id is above the stored
 * progress is locked. A locked tap only shows a toast; an open one closes the dialog and passes
 * the question on.
 */
package flc.ast.dialog;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.idiom.lib.model.bean.IdiomErr;

import java.util.List;

import app.helper.LoadIdiomErrors;

import d.j.b.a.h.d.IdiomProgressHelper;

import flc.ast.R;

import stark.common.basic.inf.IRetCallback;
import stark.common.basic.utils.RxUtil;

/**
 * Picks a find-the-wrong-character question; questions past the progress are locked. The listener
 * gets the picked question.
 */
public class FindFaultDialog extends BaseSelectListDialog<IdiomErr> {

    /**
     * Questions listed at most (all of them).
     */
    private static final int MAX_LEVELS = 1000;

    public interface Listener {
        /**
         * Default no-op, so a listener may be set without handling the pick.
         */
        default void onSelect(IdiomErr idiomErr) {
        }
    }

    private Listener mListener;

    public FindFaultDialog(Context context) {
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
    protected void loadItems(IRetCallback<List<IdiomErr>> callback) {
        // Cast to the raw type for RxUtil.get, hence the unchecked suppression.
        RxUtil.get((IRetCallback) callback, new LoadIdiomErrors(MAX_LEVELS, 0));
    }

    @Override
    protected String getItemText(IdiomErr item, int position) {
        return String.valueOf(item.getId());
    }

    @Override
    protected boolean isItemEnabled(IdiomErr item, int position) {
        // With progress 5, ids 1 to 5 are open and 6 onward are locked.
        return item.getId() <= IdiomProgressHelper.getProgress();
    }

    @Override
    protected void onDisabledItemClick(IdiomErr item, int position) {
        // The dialog stays open, so another question can be picked.
        ToastUtils.showShort(R.string.tip_pass_not_unlock);
    }

    @Override
    protected void onItemPicked(IdiomErr item, int position) {
        if (mListener != null) {
            mListener.onSelect(item);
        }
    }
}
