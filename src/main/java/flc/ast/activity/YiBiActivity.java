/*
 * Builds one flat list of every road in initView, then initData shows the road at the saved
 * position on gridView with mYibiListener. showPassDialog is reached through callShowPassDialog.
 * The dialog's firstImage leads through callPassDialogOk to next, which saves the new position and
 * shows the following road or, on the last road, only shows win_tip.
 */
package flc.ast.activity;

import android.os.Build;
import android.view.View;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.game.yibi.YibiPrefUtil;
import com.valtaza.game.yibi.YibiRoad;
import com.valtaza.game.yibi.YibiRoadProvider;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityYiBiBinding;
import flc.ast.dialog.GameRetDialog;

import listener.DialogOkListener;

import app.runner.Task;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

/**
 * One-stroke puzzle that plays roads from all groups in one flat sequence and resumes at the saved
 * position for LEVEL.
 */
public class YiBiActivity extends BaseAc<ActivityYiBiBinding> {

    private int mPlayPos;
    private List<YibiRoad> mRoadList;
    private GameRetDialog mPassDialog;
    /**
     * Key for the saved position in YibiPrefUtil; because the list is flat, one position covers
     * all groups.
     */
    private static final int LEVEL = 0;

    public static void callPassDialogOk(YiBiActivity activity, GameRetDialog dialog, View view) {
        activity.onPassDialogOk(dialog, view);
    }

    public static void callBackClick(YiBiActivity activity, View view) {
        activity.onBackClick(view);
    }

    public static void callShowPassDialog(YiBiActivity activity) {
        activity.showPassDialog();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_yi_bi;
    }

    @Override
    public void initData() {
        // mPlayPos indexes mRoadList directly, so initView must have built the list before this
        // runs.
        mPlayPos = YibiPrefUtil.getPassedPosInLevel(LEVEL);
        initGrid();
    }

    /**
     * The stream API used below needs API level 24.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void initView() {
        adaptStatusBar(mDataBinding.layout);

        // Groups keep their order, and each group's roads follow one another: groups of 3 and 2
        // give positions 0 to 4, with position 3 being the second group's first road.
        mRoadList =
                YibiRoadProvider.getRoadValuesList()
                        .stream()
                        .flatMap(Collection::stream)
                        .collect(Collectors.toCollection(ArrayList::new));
        mDataBinding.image.setOnClickListener(new ClickDispatcher(this, 12));
    }

    /**
     * Field initializers run at construction, so the listener exists before initData calls
     * initGrid.
     */
    private Task mYibiListener = new IdiomPjCallback(this, 4);

    private void initGrid() {
        mDataBinding.gridView.setRoad(mRoadList.get(mPlayPos), mYibiListener);
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onPassDialogOk(GameRetDialog dialog, View view) {
        dialog.dismiss();
        next();
    }

    private void next() {
        if (mPlayPos >= mRoadList.size() - 1) {
            ToastUtils.showShort(R.string.win_tip);
            return;
        }
        // The incremented position is saved, so after passing road 4 a later launch opens road 5.
        YibiPrefUtil.savePassedPosInLevel(LEVEL, ++mPlayPos);
        initGrid();
    }

    private void showPassDialog() {
        // One dialog, kept; while it shows, another completion does nothing.
        if (mPassDialog == null) {
            mPassDialog = new GameRetDialog(mContext);
        }
        GameRetDialog dialog = mPassDialog;
        if (dialog.isShowing()) {
            return;
        }
        dialog.show();
        // A new listener is set on each show, replacing the previous one.
        dialog.getBinding().firstImage.setOnClickListener(new DialogOkListener(6, this, dialog));
    }
}
