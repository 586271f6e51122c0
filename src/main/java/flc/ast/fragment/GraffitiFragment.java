/*
 * Lists the saved drawings in the app's internal files directory under work/img as a two-column
 * grid and passes a tapped file's path to IntentUtil.openDoc. Three buttons start other
 * activities. The list is read again whenever the fragment becomes visible, either by being shown
 * again or by resuming while not hidden, so newly saved files appear without a manual refresh.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.activity.CopyActivity;
import flc.ast.activity.GraffitiActivity;
import flc.ast.activity.RecordActivity;
import flc.ast.adapter.GraffitiAdapter;
import flc.ast.databinding.FragmentGraffitiBinding;

import java.io.File;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.IntentUtil;

public class GraffitiFragment extends BaseNoModelFragment<FragmentGraffitiBinding> {

    private GraffitiAdapter mGraffitiAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_graffiti;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.eventContainer1);
        mDataBinding.rvGraffiti.setLayoutManager(new GridLayoutManager(mContext, 2));
        mGraffitiAdapter = new GraffitiAdapter();
        mDataBinding.rvGraffiti.setAdapter(mGraffitiAdapter);
        mGraffitiAdapter.setOnItemClickListener(this);
        // The adapter shows this layout while the directory yields no files.
        mGraffitiAdapter.setEmptyView(R.layout.layout_empty_graffiti);
        mDataBinding.ivDraw.setOnClickListener(this);
        mDataBinding.ivCopy.setOnClickListener(this);
        mDataBinding.ivRecord.setOnClickListener(this);
    }

    /**
     * Holds the last hidden state so onResume does not reload a list that is off screen; it is
     * false until onHiddenChanged first runs.
     */
    private boolean mHidden;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.mHidden = hidden;
        if (!hidden) {
            // Reads the directory again each time the fragment is shown, so files saved by other
            // screens appear.
            List<File> fileList = FileUtils.listFilesInDir(PathUtils.getInternalAppFilesPath() + "/work/img");
            mGraffitiAdapter.setList(fileList);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume also reloads the list, but only while the fragment is visible, because a hidden
        // fragment still receives onResume along with its activity.
        if (!mHidden) {
            List<File> fileList = FileUtils.listFilesInDir(PathUtils.getInternalAppFilesPath() + "/work/img");
            mGraffitiAdapter.setList(fileList);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The file comes from the adapter's current list, so the position refers to the list set
        // by the last reload.
        File file = mGraffitiAdapter.getItem(position);
        IntentUtil.openDoc(mContext, file.getPath());
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivPinyinOne:
                startActivity(GraffitiActivity.class);
                break;
            case R.id.ivPinyinTwo:
                startActivity(CopyActivity.class);
                break;
            case R.id.ivRecordList:
                startActivity(RecordActivity.class);
                break;

        }
    }
}
