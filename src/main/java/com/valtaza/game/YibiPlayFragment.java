/*
 * Plays one Yibi road at a time from a list. The list and the current position are kept in static
 * fields that newInstance sets before the fragment is shown. When the view reports a pass,
 * PlayListenerImpl calls showPassDialog, which records progress, refreshes the selection grid
 * through the listener and shows the dialog. The dialog's next button then calls next, which moves
 * to the following road in the same view.
 */
package com.valtaza.game;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.game.databinding.FragmentGameYbPlayBinding;
import com.valtaza.game.yibi.YibiPrefUtil;
import com.valtaza.game.yibi.YibiRoad;
import com.valtaza.game.yibi.YibiRoadProvider;

import java.util.List;

import app.runner.Task;
import piano.callback.ActivityCallbackAdapter;
import stark.common.basic.base.BaseNoModelFragment;

public class YibiPlayFragment extends BaseNoModelFragment<FragmentGameYbPlayBinding> {
    /**
     * These fields are static, so every instance shares them, and the latest newInstance call
     * decides what initView and next use.
     */
    private static int sPlayPos;
    private static List<YibiRoad> sRoadList;
    private YibiPassDialog mPassDialog;
    private LevelPassListener listener;

    public static YibiPlayFragment newInstance(List<YibiRoad> roads, int pos) {
        YibiPlayFragment fragment = new YibiPlayFragment();
        sRoadList = roads;
        sPlayPos = pos;
        return fragment;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_game_yb_play;
    }

    @Override
    public void initView() {
        YibiRoad yibiRoad = sRoadList.get(sPlayPos);
        mDataBinding.yibiView.setRoad(yibiRoad, mYibiListener);
    }

    private Task mYibiListener = new PlayListenerImpl(this);

    final void next() {
        // Stops at the last index. With 5 roads the positions run 0 to 4, so at position 4 only
        // the toast shows.
        if (sPlayPos >= sRoadList.size() - 1) {
            // The last level
            ToastUtils.showShort(R.string.game_yb_no_level_tip);
        } else {
            sPlayPos++;
            YibiRoad yibiRoad = sRoadList.get(sPlayPos);
            mDataBinding.yibiView.setRoad(yibiRoad, mYibiListener);
        }
    }

    final void showPassDialog() {
        if (mPassDialog == null) {
            mPassDialog = new YibiPassDialog(getActivity());
            mPassDialog.setListener(new PlayListenerImpl(this));
        }

        // This check keeps a repeated pass report from showing the dialog twice or saving progress
        // again while the dialog is open.
        if (!mPassDialog.isShowing()) {
            mPassDialog.show();
            // Saves sPlayPos + 1. Passing road 0 stores 1, which lets the selection grid open
            // position 1.
            YibiPrefUtil.savePassedPosInLevel(YibiRoadProvider.getIndexOf(sRoadList), sPlayPos + 1);

            if (listener != null) {
                // The listener is cast to ActivityCallbackAdapter, whose target must be the
                // selection fragment. That fragment's grid is redrawn after progress is saved.
                YibiSelLevelFragment.refreshLevelList(
                        (YibiSelLevelFragment) ((ActivityCallbackAdapter) listener).target);
            }
        }
    }

    public void setListener(LevelPassListener listener) {
        this.listener = listener;
    }

    @Override
    public void initData() {

    }
}
