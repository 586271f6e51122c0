/*
 * Lists the files found under the app's internal files path in the work/img folder in a two-column
 * grid and opens a tapped file with a document intent. initView must run before initData, because
 * initData fills the adapter that initView creates. The empty-view layout shows when the folder
 * yields no files.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.RecordAdapter;
import flc.ast.databinding.ActivityRecordBinding;

import stark.common.basic.utils.IntentUtil;

/**
 * 作品记录Activity
 * 网格布局展示所有保存的作品记录，支持点击打开文件
 */
public class RecordActivity extends BaseAc<ActivityRecordBinding> {

    private RecordAdapter mRecordAdapter;

    /**
     * 页面初始化
     * 设置适配状态栏、返回按钮点击事件、网格布局RecyclerView和Adapter
     */
    @Override
    public void initView() {
        adaptStatusBar(mDataBinding.relativeLayout);
        mDataBinding.imageView.setOnClickListener(this::handleBackClick);

        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mRecordAdapter = new RecordAdapter();
        mDataBinding.recyclerView.setAdapter(mRecordAdapter);
        // The activity itself is the listener, so taps arrive in onItemClickCallback with the
        // adapter position.
        mRecordAdapter.setOnItemClickListener(this);
        mRecordAdapter.setEmptyView(R.layout.view_empty);
    }

    /**
     * 初始化数据
     * 读取作品目录下的所有文件并加载到RecyclerView
     */
    @Override
    public void initData() {
        // The folder is read only here, so the grid reflects its contents at the moment initData
        // runs.
        String path = PathUtils.getInternalAppFilesPath() + "/work/img";
        mRecordAdapter.setList(FileUtils.listFilesInDir(path));
    }

    /**
     * 指定页面布局资源
     * @return 布局资源ID
     */
    @Override
    public int onCreate() {
        return R.layout.activity_record;
    }

    /**
     * 列表项点击回调，打开选中的文件
     * @param adapter Adapter对象
     * @param view 点击的视图
     * @param position 点击的列表项位置
     */
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The position indexes the adapter's current list, so the file at that grid cell is
        // opened; its path is passed to IntentUtil.openDoc.
        IntentUtil.openDoc(mContext, mRecordAdapter.getItem(position).getPath());
    }

    /**
     * 处理返回按钮点击事件
     * @param view 点击的视图
     */
    private void handleBackClick(View view) {
        onBackPressed();
    }

    public static void onBackClick(RecordActivity activity, View view) {
        activity.handleBackClick(view);
    }

}
