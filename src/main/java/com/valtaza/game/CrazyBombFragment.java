/*
 * Concrete bomb-game fragment bound to fragment_game_crazy_bomb. It supplies the game view and the
 * replay icon to the base class and adds a settings icon that opens a lazily created
 * CrazyBombSetDialog. Each time the dialog is shown, its bomb limit is set to half the total box
 * count. On game over it shows a completion toast and reveals the replay icon.
 */
package com.valtaza.game;

import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.game.databinding.FragmentGameCrazyBombBinding;
import com.valtaza.game.view.CrazyBombView;

import stark.common.basic.event.EventStatProxy;

public class CrazyBombFragment extends BaseCrazyBombFragment<FragmentGameCrazyBombBinding> {

    private CrazyBombSetDialog mSetDialog;

    /**
     * This overload takes no arguments and returns the layout id; it is separate from the
     * lifecycle onCreate(Bundle).
     */
    @Override
    public int onCreate() {
        return R.layout.fragment_game_crazy_bomb;
    }

    @Override
    @NonNull
    public CrazyBombView getCrazyBombView() {
        return mDataBinding.crazyBombView;
    }

    @Override
    public View getReplayView() {
        return mDataBinding.ivReplay;
    }

    @Override
    public void initView() {
        super.initView();
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.container);
        mDataBinding.ivSet.setOnClickListener(this::handleSetClick);
    }

    private void handleSetClick(View v) {
        showSetDialog();
    }

    public static void onSetClick(CrazyBombFragment fragment, View v) {
        fragment.handleSetClick(v);
    }

    private void showSetDialog() {
        // The dialog is created once and then reused, and its listener wraps this fragment so the
        // dialog can reach the bomb view.
        if (mSetDialog == null) {
            mSetDialog = new CrazyBombSetDialog(getContext());
            mSetDialog.setListener(new NextBreakListener(this));
        }
        // Integer division gives the limit; for example, 25 boxes allow at most 12 bombs, and the
        // limit is recomputed before every show.
        mSetDialog.setMaxBombCount(mDataBinding.crazyBombView.getTotalCount() / 2);
        mSetDialog.show();
    }

    private void hideSetDialog() {
        if (mSetDialog != null) {
            mSetDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissing the dialog here keeps it from staying open after the fragment's view is gone.
        hideSetDialog();
    }

    @Override
    public void onGameOver() {
        super.onGameOver();
        ToastUtils.showShort(R.string.tip_complete);
        // The replay icon is made visible here, when the game ends.
        mDataBinding.ivReplay.setVisibility(View.VISIBLE);
    }
}
