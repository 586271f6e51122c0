package flc.ast.activity;

import android.view.View;

import java.util.List;

import stark.common.basic.inf.IRetCallback;

/**
 * Applies a page of idiom levels. 24 is the full page size: fewer items means no further page, and
 * the next arrow is then made INVISIBLE (4) so it keeps its layout space.
 */
public final class SelPassResultCallback implements IRetCallback {
    public final int mode;
    public final SelPassIdiomActivity activity;

    public SelPassResultCallback(SelPassIdiomActivity selPassIdiomActivity, int i) {
        this.mode = i;
        this.activity = selPassIdiomActivity;
    }

    @Override // stark.common.basic.inf.IRetCallback
    public final void onResult(Object obj) {
        switch (this.mode) {
            case 0:
                List list = (List) obj;
                SelPassIdiomActivity selPassIdiomActivity = this.activity;
                // In mode 0 an empty or null page steps mCurPage back, so it keeps pointing at the
                // last page that had data.
                if (list == null || list.size() == 0) {
                    selPassIdiomActivity.mCurPage--;
                    selPassIdiomActivity.hasMoreData = false;
                }
                if (list != null && list.size() < SelPassIdiomActivity.PAGE_SIZE) {
                    selPassIdiomActivity.hasMoreData = false;
                }
                // The adapter is replaced only on a non-empty page, so the previous page stays
                // visible.
                if (list != null && list.size() > 0) {
                    selPassIdiomActivity.mSelPassAdapter.setNewInstance(list);
                    selPassIdiomActivity.executeAnim();
                }
                if (selPassIdiomActivity.hasMoreData) {
                    selPassIdiomActivity.mDataBinding.secondImageView.setVisibility(View.VISIBLE);
                    return;
                } else {
                    selPassIdiomActivity.mDataBinding.secondImageView.setVisibility(View.INVISIBLE);
                    return;
                }
            case 1:
                List list2 = (List) obj;
                SelPassIdiomActivity selPassIdiomActivity2 = this.activity;
                // Mode 1 always replaces the list, shows the arrow and resets hasMoreData to true,
                // whatever the list size.
                selPassIdiomActivity2.mSelPassAdapter.setNewInstance(list2);
                selPassIdiomActivity2.mDataBinding.secondImageView.setVisibility(View.VISIBLE);
                selPassIdiomActivity2.hasMoreData = true;
                selPassIdiomActivity2.executeAnim();
                return;
            default:
                List list3 = (List) obj;
                SelPassIdiomActivity selPassIdiomActivity3 = this.activity;
                // Unlike mode 0, this branch passes the list to the adapter even when it is null
                // or empty.
                if (list3 == null || list3.size() < SelPassIdiomActivity.PAGE_SIZE) {
                    selPassIdiomActivity3.hasMoreData = false;
                }
                selPassIdiomActivity3.mSelPassAdapter.setNewInstance(list3);
                selPassIdiomActivity3.executeAnim();
                if (selPassIdiomActivity3.hasMoreData) {
                    selPassIdiomActivity3.mDataBinding.secondImageView.setVisibility(View.VISIBLE);
                    return;
                } else {
                    selPassIdiomActivity3.mDataBinding.secondImageView.setVisibility(View.INVISIBLE);
                    return;
                }
        }
    }
}
