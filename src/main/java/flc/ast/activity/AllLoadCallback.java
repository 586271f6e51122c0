/*
 * Shares the page counter kept on AllActivity between the load triggers and the result handler:
 * each trigger writes the page first and only then calls loadData, so onResult later reads the
 * page that was requested. The result is cast to a raw List and handed to the activity's home
 * adapter. The refresh layout gets finishRefresh for page 0, or its h call for later pages, on
 * success and failure alike.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import callback.LoadResultCallback;

/**
 * Fills the list after a load. Page 0 replaces the list, and later pages append. Registered on the
 * refresh layout, it also starts the loads: a refresh loads page 0, loading more the next page.
 */
public final class AllLoadCallback implements LoadResultCallback, OnRefreshLoadMoreListener {
    public final AllActivity activity;

    public AllLoadCallback(AllActivity allActivity) {
        this.activity = allActivity;
    }

    @Override
    public void onRefresh(SmartRefreshLayout refreshLayout) {
        AllActivity.setPage(activity, 0);
        AllActivity.loadData(activity);
    }

    @Override
    public void onLoadMore(SmartRefreshLayout refreshLayout) {
        AllActivity.setPage(activity, AllActivity.getPage(activity) + 1);
        AllActivity.loadData(activity);
    }

    @Override
    public final void onResult(boolean success, String message, Object result) {
        // The cast happens before success is checked, so a failed load's result must also be a
        // List or null.
        List list = (List) result;
        if (success) {
            if (AllActivity.getPage(activity) == 0) {
                AllActivity.getHomeAdapter(activity).setList(list);
                activity.mDataBinding.refreshLayout.finishRefresh();
            } else {
                AllActivity.getHomeAdapter(activity).addData(list);
                SmartRefreshLayout refreshLayout = activity.mDataBinding.refreshLayout;
                // The argument is 300 minus the milliseconds since y0, clamped to 0..300, then
                // shifted left 16: 120 ms elapsed gives 180 << 16 = 11796480, and 300 ms or more
                // gives 0.
                refreshLayout.h(Math.min(Math.max(0, 300 - (int) (System.currentTimeMillis() - refreshLayout.y0)), 300) << 16, false);
            }
            // Returning here means only a failed load shows the toast.
            return;
        } else if (AllActivity.getPage(activity) == 0) {
            activity.mDataBinding.refreshLayout.finishRefresh();
        } else {
            SmartRefreshLayout refreshLayout = activity.mDataBinding.refreshLayout;
            refreshLayout.h(Math.min(Math.max(0, 300 - (int) (System.currentTimeMillis() - refreshLayout.y0)), 300) << 16, false);
        }
        ToastUtils.showShort(message);
    }
}
