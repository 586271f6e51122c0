/*
 * Lists saying kinds from the saying database helper in two columns and marks the current keyword.
 * A pick writes the kind into SayActivity's static keyword and title and notifies the listener. It
 * then recreates the host activity, which starts again with that kind.
 */
package flc.ast.dialog;

import android.app.Activity;
import android.content.Context;

import com.valtaza.riddle.lib.model.db.RiddleDaoHelperManager;

import java.util.List;

import flc.ast.R;
import flc.ast.activity.SayActivity;

import stark.common.basic.inf.IRetCallback;

/**
 * Picks the saying kind SayActivity shows. The pick becomes SayActivity's keyword and title and the
 * screen starts over on it (at the page saved for that kind); the listener is then told.
 */
public class SaySelectDialog extends BaseSelectListDialog<String> {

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
    public SaySelectDialog(Context context) {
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
        return R.string.say_select_title;
    }

    @Override
    protected int getSpanCount() {
        return 2;
    }

    @Override
    protected void loadItems(IRetCallback<List<String>> callback) {
        RiddleDaoHelperManager.getSayingDbHelper().getKinds(callback);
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
        SayActivity.sayKeyword = item;
        SayActivity.sayTitle = item;
        // The listener runs before recreate(), while the current activity is still alive.
        if (mListener != null) {
            mListener.onSelect(item);
        }
        ((Activity) mHostContext).recreate();
    }
}
