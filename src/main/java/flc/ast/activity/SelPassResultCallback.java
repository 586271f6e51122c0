/*
 * Applies a list result to a SelPassIdiomActivity. The mode chooses how the result updates the
 * activity's page counter, its hasMoreData flag and its adapter list. The second image is then
 * shown only while hasMoreData is true. Each time the list is replaced, the activity's executeAnim
 * runs.
 */
package flc.ast.activity;

import android.view.View;

import java.util.List;

import stark.common.basic.inf.IRetCallback;

public final class SelPassResultCallback implements IRetCallback {
    /**
     * 0 may undo a page step, 1 always replaces the list, and any other value handles a load that
     * never touches mCurPage.
     */
    public final int mode;
    public final SelPassIdiomActivity activity;

    public SelPassResultCallback(SelPassIdiomActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override // stark.common.basic.inf.IRetCallback
    public final void onResult(Object obj) {
        switch (this.mode) {
            case 0:
                List nextPage = (List) obj;
                // A null or empty result steps mCurPage back by one and turns off more data.
                if (nextPage == null || nextPage.size() == 0) {
                    activity.mCurPage--;
                    activity.hasMoreData = false;
                }
                // A short result also ends paging but keeps the page count. For example, 5 items
                // when PAGE_SIZE is larger gives this outcome.
                if (nextPage != null && nextPage.size() < SelPassIdiomActivity.PAGE_SIZE) {
                    activity.hasMoreData = false;
                }
                // The list is replaced only with a non-empty result, so an empty one leaves the
                // current items on screen.
                if (nextPage != null && nextPage.size() > 0) {
                    activity.mSelPassAdapter.setNewInstance(nextPage);
                    activity.executeAnim();
                }
                if (activity.hasMoreData) {
                    activity.mDataBinding.secondImageView.setVisibility(View.VISIBLE);
                    return;
                } else {
                    activity.mDataBinding.secondImageView.setVisibility(View.INVISIBLE);
                    return;
                }
            case 1:
                List prevPage = (List) obj;
                // This mode replaces the list with no size check and always turns more data back
                // on.
                activity.mSelPassAdapter.setNewInstance(prevPage);
                activity.mDataBinding.secondImageView.setVisibility(View.VISIBLE);
                activity.hasMoreData = true;
                activity.executeAnim();
                return;
            default:
                List firstPage = (List) obj;
                // hasMoreData is only cleared here, never set, so a flag already false from
                // earlier calls stays false.
                if (firstPage == null || firstPage.size() < SelPassIdiomActivity.PAGE_SIZE) {
                    activity.hasMoreData = false;
                }
                activity.mSelPassAdapter.setNewInstance(firstPage);
                activity.executeAnim();
                if (activity.hasMoreData) {
                    activity.mDataBinding.secondImageView.setVisibility(View.VISIBLE);
                    return;
                } else {
                    activity.mDataBinding.secondImageView.setVisibility(View.INVISIBLE);
                    return;
                }
        }
    }
}
