// Stand-in for stark.common.basic.adaptermutil.StkProviderLoadMoreAdapter (stark framework paged provider
// adapter): the first page loads when the adapter is attached to its list, the next one when the last row
// is bound or its load-more module asks, until a page comes back short, empty or failed.
package stark.common.basic.adaptermutil;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class StkProviderLoadMoreAdapter<T> extends StkProviderMultiAdapter<T> {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private StkLoadMoreModel.LoadConfig mConfig;
    private int mNextPage;
    private boolean mLoading;
    private boolean mEnd;
    private final BaseLoadMoreModule mLoadMoreModule;

    public StkProviderLoadMoreAdapter(int spanCount) {
        super(spanCount);
        mLoadMoreModule = addLoadMoreModule(this);
        if (mLoadMoreModule != null) {
            mLoadMoreModule.setOnLoadMoreListener(this::loadNextPage);
        }
    }

    /** Makes the adapter's load-more module. */
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> adapter) {
        return new BaseLoadMoreModule();
    }

    public BaseLoadMoreModule getLoadMoreModule() {
        return mLoadMoreModule;
    }

    /** Sets the start page and page size. */
    public void onConfig(StkLoadMoreModel.LoadConfig config) {
    }

    /** Loads one page and reports it to the callback. */
    public abstract void reqLoadData(int page, int pageSize, StkLoadDataCallback<T> dataCallback);

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (mConfig == null) {
            mConfig = new StkLoadMoreModel.LoadConfig();
            onConfig(mConfig);
            mNextPage = mConfig.startPage;
            loadNextPage();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (position == getItemCount() - 1 && !mLoading && !mEnd) {
            mHandler.post(this::loadNextPage);
        }
    }

    private void loadNextPage() {
        if (mConfig == null || mLoading || mEnd) {
            return;
        }
        mLoading = true;
        final int page = mNextPage;
        reqLoadData(page, mConfig.pageSize, new StkLoadDataCallback<T>() {
            @Override
            public void onLoadedData(boolean success, List<T> data) {
                mLoading = false;
                if (success && data != null) {
                    if (page == mConfig.startPage) {
                        setList(data);
                    } else {
                        addData(data);
                    }
                }
                if (!success || data == null || data.size() < mConfig.pageSize) {
                    mEnd = true;
                } else {
                    mNextPage = page + 1;
                }
            }
        });
    }
}
