/*
 * Lists riddle kinds from the riddle database helper in two columns and marks the current keyword.
 * A pick writes the kind into RiddleActivity's static keyword and title and notifies the listener.
 * It then recreates the host activity, which starts again with that kind.
 */
package flc.ast.dialog;

import android.app.Activity;
import android.content.Context;

import com.valtaza.riddle.lib.model.db.RiddleDaoHelperManager;

import java.util.List;

import flc.ast.R;
import flc.ast.activity.RiddleActivity;

import stark.common.basic.inf.IRetCallback;

/**
 * Picks the riddle kind RiddleActivity shows. The pick becomes RiddleActivity's keyword and title
 * and the screen starts over on it (at the page saved for that kind); the listener is then told.
 */
public class RiddleSelectDialog extends BaseSelectListDialog<String> {

    public interface OnSelectListener {
        /**
         * No-op by default; the recreate happens whether or not a listener is set.
         */
        default void onSelect(String keyword) {
        }
    }

    private OnSelectListener mListener;
    private String mCurrentKeyword;

    /**
     * The context must be an Activity, since onItemPicked casts it to call recreate().
     */
    public RiddleSelectDialog(Context context) {
        super(context);
    }

    public void setListener(OnSelectListener listener) {
        mListener = listener;
    }

    public void setCurrentKeyword(String keyword) {
        mCurrentKeyword = keyword;
    }

    @Override
    protected int getTitleResId() {
        return R.string.riddle_select_title;
    }

    @Override
    protected int getSpanCount() {
        return 2;
    }

    @Override
    protected void loadItems(IRetCallback<List<String>> callback) {
        RiddleDaoHelperManager.getRiddleDbHelper().getKinds(callback);
    }

    @Override
    protected String getItemText(String item, int position) {
        return item;
    }

    @Override
    protected boolean isItemCurrent(String item, int position) {
        return item.equals(mCurrentKeyword);
    }

    @Override
    protected void onItemPicked(String item, int position) {
        // The static fields outlive the activity instance, so they are set before the activity is
        // recreated.
        RiddleActivity.riddleKeyword = item;
        RiddleActivity.riddleTitle = item;
        // The listener runs before recreate(), while the current activity is still alive.
        if (mListener != null) {
            mListener.onSelect(item);
        }
        ((Activity) mHostContext).recreate();
    }
}
