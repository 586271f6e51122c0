/*
 * Pages through a fixed list of typing levels for one of three difficulty types, 24 per page in a
 * 4×6 grid, and starts the matching challenge when an unlocked cell is tapped. initView reads the
 * type from the "type" extra, initData loads the level list for that type, and every page change
 * slices that list into the adapter. The back icon steps back one page, or leaves the screen from
 * page 0, and the second icon steps forward. Unlock state is read from a separate PassLevelStore
 * key for each type.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.helper.AppHelper;
import provider.SelPassItemProvider;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.DZSelPassAdapter;
import flc.ast.bean.MyLetterBean;
import flc.ast.databinding.ActivitySelPassDzBinding;

import java.util.List;

import store.PassLevelStore;

/**
 * 拼音打字关卡选择界面Activity
 * 展示拼音打字关卡列表，支持分页浏览和进入关卡
 * 支持三种难度：汉字挑战、词组挑战、成语挑战
 */
public class SelPassDZActivity extends BaseAc<ActivitySelPassDzBinding> {

    protected DZSelPassAdapter mSelPassAdapter;
    protected static final int COLUMN_COUNT = 4;
    protected static final int ROW_COUNT = 6;
    protected static final int PAGE_SIZE = COLUMN_COUNT * ROW_COUNT;
    
    /**
     * 当前页码，从0开始
     */
    protected int mCurPage = 0;

    /**
     * 是否还有更多数据
     */
    protected boolean hasMoreData = true;

    private List<MyLetterBean> mAllPassData;

    /**
     * 当前难度类型：0-汉字挑战，1-词组挑战，2-成语挑战
     */
    private int mCurrentType = 0;
    
    /**
     * 启动关卡选择Activity
     * @param context 上下文对象
     * @param type 难度类型
     */
    public static void start(Context context,int type) {
        Intent starter = new Intent(context, SelPassDZActivity.class);
        starter.putExtra("type",type);
        context.startActivity(starter);
    }

    /**
     * 页面初始化
     * 设置适配状态栏、RecyclerView、Adapter和按钮点击事件
     */
    @Override
    public void initView() {
        adaptStatusBar(mDataBinding.relativeLayout);
        
        // Read in initView so the adapter's selectedPos can get the type before any data arrives;
        // a missing extra falls back to 0, the character list.
        mCurrentType = getIntent().getIntExtra("type",0);
        
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, COLUMN_COUNT);
        mDataBinding.recyclerView.setLayoutManager(gridLayoutManager);
        mSelPassAdapter = new DZSelPassAdapter(COLUMN_COUNT);
        mSelPassAdapter.selectedPos = 0;
        // spanCount later carries the start index of the shown page, and 0 matches page one.
        mSelPassAdapter.spanCount = 0;

        SelPassItemProvider itemProvider = new SelPassItemProvider(mSelPassAdapter, 10);
        mSelPassAdapter.addItemProvider(itemProvider);
        mSelPassAdapter.setOnItemClickListener(this);
        mSelPassAdapter.selectedPos = mCurrentType;
        mSelPassAdapter.notifyDataSetChanged();

        mDataBinding.recyclerView.setAdapter(mSelPassAdapter);
        mDataBinding.secondImageView.setOnClickListener(this);
        mDataBinding.imageView.setOnClickListener(this);
    }

    /**
     * 初始化数据
     * 根据难度类型加载对应的关卡数据
     */
    @Override
    public void initData() {
        // Types 1 and 2 pick the phrase and idiom lists; any other value, including 0, uses the
        // character list.
        switch (mCurrentType){
            case 1:
                mAllPassData = AppHelper.getPhraseLevelList();
                break;
            case 2:
                mAllPassData = AppHelper.getIdiomLevelList();
                break;
            default:
                mAllPassData = AppHelper.getCharLevelList();
                break;
        }

        mSelPassAdapter.selectedPos = mCurrentType;
        mSelPassAdapter.notifyDataSetChanged();

        getFirstPageData();
    }

    /**
     * 计算并加载第一页数据
     */
    private void getFirstPageData() {
        mCurPage = 0;
        hasMoreData = true;
        updatePassData();
    }

    /**
     * 加载下一页数据
     */
    private void getNextPageData() {
        if (!hasMoreData) return;

        // Ceiling division: 50 levels give (50 + 23) / 24 = 3 pages, numbered 0 to 2.
        int totalPage = (mAllPassData.size() + PAGE_SIZE - 1) / PAGE_SIZE;
        if (mCurPage + 1 < totalPage) {
            mCurPage++;
            updatePassData();
            executeAnim();
        } else {
            // On the last page the toast shows once, and hasMoreData then blocks further forward
            // taps until a backward step.
            ToastUtils.showShort("已经是最后一页");
            hasMoreData = false;
        }
    }

    /**
     * 执行RecyclerView的动画
     */
    public void executeAnim() {
        mDataBinding.recyclerView.scheduleLayoutAnimation();
    }

    /**
     * 加载前一页数据
     */
    private void getPrePageData() {
        // Does nothing on page 0; onClickCallback leaves the screen in that case instead of
        // calling this method.
        if (mCurPage > 0) {
            mCurPage--;
            updatePassData();
            executeAnim();
            hasMoreData = true;
        }
    }

    /**
     * 更新RecyclerView中的关卡数据
     */
    private void updatePassData() {
        if (mAllPassData == null || mAllPassData.isEmpty()) {
            return;
        }
        int from = mCurPage * PAGE_SIZE;
        // Clamps the final page: with 50 levels, page 2 covers indices 48 up to 50 exclusive,
        // which is two cells.
        int to = Math.min(from + PAGE_SIZE, mAllPassData.size());
        if (from < to) {
            List<MyLetterBean> pageData = mAllPassData.subList(from, to);
            mSelPassAdapter.setList(pageData);
            // The adapter receives the global index of the page's first level, for example 24 on
            // page 1.
            mSelPassAdapter.spanCount = from;
            mSelPassAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 指定页面布局资源
     * @return 布局资源ID
     */
    @Override
    public int onCreate() {
        return R.layout.activity_sel_pass_dz;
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
        // Turns the cell position back into a global level index: page 1, cell 3 gives 27.
        int curPos = mCurPage * PAGE_SIZE + position;
        int passLevel;
        switch (mCurrentType){
            case 1:
                passLevel = PassLevelStore.instance.sp.getInt("key_DZ_Str_pass", 1);
                break;
            case 2:
                passLevel = PassLevelStore.instance.sp.getInt("key_DZ_Idiom_pass", 1);
                break;
            default:
                passLevel = PassLevelStore.instance.sp.getInt("key_DZ_Char_pass", 1);
                break;
        }
        // The stored value counts unlocked levels starting from 1, so index 27 opens only when it
        // is at least 28. With the default of 1, only index 0 is open.
        if (curPos + 1 <= passLevel) {
            // The stored value can exceed the list length, so an index that counts as unlocked may
            // still have no level behind it.
            if(curPos >= mAllPassData.size()){
                ToastUtils.showShort("暂无此关卡数据");
                return;
            }
            // Character levels go to TypingChallengeActivity2 with only the index; phrase and
            // idiom levels share TypingChallengeActivity, which also takes the type.
            if (mCurrentType == 0){
                TypingChallengeActivity2.start(mContext,curPos);
            }else{
                TypingChallengeActivity.start(this,mCurrentType,curPos);
            }
        } else {
            ToastUtils.showShort("请先通过前面的关卡");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check covers the time before initView has created the adapter; the refresh
        // rebinds every visible cell each time the page resumes.
        if (mSelPassAdapter != null) {
            mSelPassAdapter.notifyDataSetChanged();
        }
    }
}
