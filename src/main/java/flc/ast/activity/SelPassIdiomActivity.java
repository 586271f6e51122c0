/*
 * Shows idiom-splicing levels page by page in a four-column grid and opens an unlocked puzzle when
 * it is tapped. Pages load asynchronously. Each navigation step builds a SelPassResultCallback for
 * this activity, and getPageData wraps it in an IdiomPjCallback and hands RxUtil a
 * LoadIdiomPinjieList for the requested page index and size. The back icon goes to the previous
 * page, or leaves the screen from page 0, and the second icon requests the next page. Unlock
 * progress is read from IdiomSpUtil's preferences.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.idiom.lib.model.bean.IdiomErr;
import com.valtaza.idiom.lib.model.bean.IdiomPj;

import app.helper.LoadIdiomPinjieList;
import app.ui.provider.VariantItemProvider;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.IdiomSelPassAdapter;
import flc.ast.databinding.ActivitySelPassIdiomBinding;

import java.util.List;

import stark.common.basic.inf.IRetCallback;
import stark.common.basic.utils.RxUtil;

/**
 * 成语关卡选择Activity
 * 展示成语拼接关卡列表，支持分页浏览和进入关卡
 */
public class SelPassIdiomActivity extends BaseAc<ActivitySelPassIdiomBinding> {

    protected IdiomSelPassAdapter mSelPassAdapter;
    protected static final int COLUMN_COUNT = 4;
    protected static final int ROW_COUNT = 6;
    /**
     * Every load request asks for 4 × 6 = 24 items.
     */
    protected static final int PAGE_SIZE = COLUMN_COUNT * ROW_COUNT;
    
    /**
     * 当前页码，从0开始
     */
    protected int mCurPage = 0;

    /**
     * 是否还有更多数据
     */
    protected boolean hasMoreData = true;

    /**
     * 页面初始化
     * 设置适配状态栏、RecyclerView、Adapter和按钮点击事件
     */
    @Override
    public void initView() {
        adaptStatusBar(mDataBinding.relativeLayout);
        
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, COLUMN_COUNT);
        mDataBinding.recyclerView.setLayoutManager(gridLayoutManager);
        mSelPassAdapter = new IdiomSelPassAdapter(COLUMN_COUNT);
        
        VariantItemProvider itemProvider = new VariantItemProvider(15);

        mSelPassAdapter.addItemProvider(itemProvider);
        mSelPassAdapter.setOnItemClickListener(this);

        mDataBinding.recyclerView.setAdapter(mSelPassAdapter);
        mDataBinding.secondImageView.setOnClickListener(this);
        mDataBinding.imageView.setOnClickListener(this);
    }

    /**
     * 初始化数据
     * 加载第一页数据
     */
    @Override
    public void initData() {
        getFirstPageData();
    }

    /**
     * 计算并加载第一页数据
     */
    private void getFirstPageData() {
        mCurPage = 0;
        hasMoreData = true;
        // The first, next and previous loads each pass their own second argument to
        // SelPassResultCallback.
        getPageData(0, PAGE_SIZE, new SelPassResultCallback(this, 2));
    }

    /**
     * 加载下一页数据
     */
    private void getNextPageData() {
        if (!hasMoreData) return; // 已经没数据
        // The page number is advanced before the request, so the loader receives the new index.
        mCurPage++;
        getPageData(mCurPage, PAGE_SIZE, new SelPassResultCallback(this, 0));
    }

    /**
     * 加载前一页数据
     */
    private void getPrePageData() {
        // Page 0 is the lower bound; onClickCallback leaves the screen there instead of calling
        // this method.
        if (mCurPage == 0) return;
        mCurPage--;
        getPageData(mCurPage, PAGE_SIZE, new SelPassResultCallback(this, 1));
    }

    /**
     * 执行RecyclerView的动画
     */
    public void executeAnim() {
        mDataBinding.recyclerView.scheduleLayoutAnimation();
    }

    /**
     * 获取关卡成语数据
     * @param pageIdx 页码，从0开始
     * @param pageSize 每页大小
     * @param callback 回调监听器
     */
    public void getPageData(int pageIdx, int pageSize, @NonNull IRetCallback<List<Object>> callback) {
        // The loader takes the size first and the page index second, the reverse of this method's
        // parameter order.
        RxUtil.get(new IdiomPjCallback(callback, 3), new LoadIdiomPinjieList(pageSize, pageIdx));
    }

    /**
     * 指定页面布局资源
     * @return 布局资源ID
     */
    @Override
    public int onCreate() {
        return R.layout.activity_sel_pass_idiom;
    }

    /**
     * 处理按钮点击事件
     * @param view 点击的视图
     */
    @Override
    public void onClickCallback(View view) {
        if (view == mDataBinding.imageView) {
            if (mCurPage == 0) {
                onBackPressed();
            } else {
                getPrePageData();
            }
        } else if (view == mDataBinding.secondImageView) {
            getNextPageData();
        }
    }

    /**
     * 列表项点击回调
     * @param adapter Adapter对象
     * @param view 点击的视图
     * @param position 点击的列表项位置
     */
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The adapter holds plain Objects, so each item is checked at runtime; only IdiomPj and
        // IdiomErr items are handled.
        Object item = adapter.getItem(position);
        if (item instanceof IdiomPj) {
            IdiomPj idiomPj = (IdiomPj) item;
            // A puzzle opens only when its id is at or below the stored pass value, which defaults
            // to 1, so at first only ids up to 1 open.
            if (idiomPj.getId() <= com.valtaza.idiom.lib.model.util.IdiomSpUtil.spUtils.sp.getInt("key_idiom_pj_pass", 1)) {
                // The puzzle is handed over through a static field that is assigned before
                // startActivity, so it is set by the time IdiomPjActivity starts.
                IdiomPjActivity.sIdiomPj = idiomPj;
                startActivity(IdiomPjActivity.class);
            } else {
                ToastUtils.showShort(R.string.tip_pass_not_unlock);
            }
        } else if (item instanceof IdiomErr) {
            IdiomErr idiomErr = (IdiomErr) item;
            // Ids above the stored value for error levels get the locked toast.
            if (idiomErr.getId() > com.valtaza.idiom.lib.model.util.IdiomSpUtil.spUtils.sp.getInt("key_idiom_err_pass", 1)) {
                ToastUtils.showShort(R.string.tip_pass_not_unlock);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds the visible cells each time the page resumes; the adapter is null until initView
        // has created it.
        if (mSelPassAdapter != null) {
            mSelPassAdapter.notifyDataSetChanged();
        }
    }
}
