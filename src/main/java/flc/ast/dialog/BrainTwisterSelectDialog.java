/*
 * Lists the brain twister kinds loaded from the riddle database helper in two columns and marks
 * the kind equal to the current keyword. On a pick it hands the position and name to the listener.
 * Call setCurrentKeyword before showing for the mark to appear.
 */
package flc.ast.dialog;

import android.content.Context;

import com.valtaza.riddle.lib.model.db.RiddleDaoHelperManager;

import java.util.List;

import flc.ast.R;

import stark.common.basic.inf.IRetCallback;

/**
 * Picks the brain twister kind; the listener gets the pick's position and name.
 */
public class BrainTwisterSelectDialog extends BaseSelectListDialog<String> {

    public interface OnKeywordSelectListener {
        void onKeywordSelect(int position, String keyword);
    }

    private OnKeywordSelectListener mListener;
    /**
     * Null until set; then no row matches and none is marked.
     */
    private String mCurrentKeyword;

    public BrainTwisterSelectDialog(Context context) {
        super(context);
    }

    public void setListener(OnKeywordSelectListener listener) {
        mListener = listener;
    }

    public void setCurrentKeyword(String keyword) {
        mCurrentKeyword = keyword;
    }

    @Override
    protected int getTitleResId() {
        return R.string.twister_select_title;
    }

    @Override
    protected int getSpanCount() {
        return 2;
    }

    @Override
    protected void loadItems(IRetCallback<List<String>> callback) {
        RiddleDaoHelperManager.getTwisterDbHelper().getKinds(callback);
    }

    @Override
    protected String getItemText(String item, int position) {
        return item;
    }

    @Override
    protected boolean isItemCurrent(String item, int position) {
        // Exact, case-sensitive string match against the kind names as loaded.
        return item.equals(mCurrentKeyword);
    }

    @Override
    protected void onItemPicked(String item, int position) {
        // With no listener the pick is dropped, though the base class has already closed the
        // dialog.
        if (mListener != null) {
            mListener.onKeywordSelect(position, item);
        }
    }
}
