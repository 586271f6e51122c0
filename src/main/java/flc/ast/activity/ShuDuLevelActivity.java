/*
 * Lets the player pick a sudoku difficulty and opens the play fragment inside
 * GameContainerActivity, with arguments built from the chosen ShuDuLevel. initData caches the enum
 * values, and the clicked view's id picks one of them, while the fifth image works as a back
 * button.
 */
package flc.ast.activity;

import android.os.Bundle;
import android.view.View;

import com.valtaza.game.shudu.ShuDuLevel;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityShuduLevelBinding;
import flc.ast.fragment.ShuDuPlayFragment;

/**
 * 数独难度选择界面Activity
 * 展示数独难度，支持用户选择难度并开始游戏
 */
public class ShuDuLevelActivity extends BaseAc<ActivityShuduLevelBinding> {

    private ShuDuLevel[] mShuDuLevels;

    /**
     * 页面初始化
     * 设置适配状态栏和数据绑定
     */
    @Override
    public void initView() {
        adaptStatusBar(mDataBinding.layout);

        mDataBinding.fifthImage.setOnClickListener(this::handleBackClick);
        mDataBinding.setClick(this);
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        mShuDuLevels = ShuDuLevel.values();
    }

    /**
     * 指定页面布局资源
     * @return 布局资源ID
     */
    @Override
    public int onCreate() {
        return R.layout.activity_shudu_level;
    }

    /**
     * 处理按钮点击事件，根据选中的按钮跳转到游戏界面
     * @param view 点击的视图
     */
    @Override
    public void onClickCallback(View view) {
        // Easy, medium and hard map to enum indices 1 to 3, and any other view routed here uses
        // index 0, so the enum needs at least four values.
        int pos = 0;
        if (view.getId() == R.id.easyText) {
            pos = 1;
        } else if (view.getId() == R.id.mediumText) {
            pos = 2;
        } else if (view.getId() == R.id.hardText) {
            pos = 3;
        }
        ShuDuLevel level = mShuDuLevels[pos];
        // ShuDuPlayFragment builds the fragment arguments that carry the chosen level.
        Bundle arguments = ShuDuPlayFragment.generateArguments(level);
        GameContainerActivity.start(mContext, ShuDuPlayFragment.class, arguments);
    }

    /**
     * 处理返回按钮点击事件
     * @param view 点击的视图
     */
    private void handleBackClick(View view) {
        onBackPressed();
    }

    public static void onBackClick(ShuDuLevelActivity activity, View view) {
        activity.handleBackClick(view);
    }

}
