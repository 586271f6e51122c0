/*
 * Base fragment for a finger-touch game. initView takes the subclass's FingerTurnView and, only if
 * it is non-null, attaches a NextBreakListener, wires the replay view and fetches the tip text
 * view. Replay clears the recorded touch points, redraws, shows the countdown tip and hides the
 * replay view. mHandler, mCountTime and mTaskCountDown are public countdown state; the task is a
 * FragmentTaskRunnable built with code 0.
 */
package com.valtaza.game;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valtaza.game.view.FingerTurnView;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.ViewUtil;

public abstract class BaseFingerTurnFragment<DB extends ViewDataBinding> extends BaseNoModelFragment<DB> {

    protected FingerTurnView mFingerTurnView;

    protected View mViewReplay;

    protected TextView mTvTip;

    public Handler mHandler = new Handler();

    /**
     * The countdown starts at 3.
     */
    private static final int DEF_COUNT_TIME = 3;

    public int mCountTime = DEF_COUNT_TIME;

    @Override
    public void initView() {
        mFingerTurnView = getFingerTurnView();

        // A null view ends setup early, leaving mViewReplay and mTvTip null, so updateTip then
        // does nothing.
        if (mFingerTurnView == null) {
            return;
        }

        mFingerTurnView.setListener(new NextBreakListener(this));

        mViewReplay = getReplayView();
        if (mViewReplay != null) {
            mViewReplay.setOnClickListener(this::handleReplayClick);
        }
        mTvTip = getTipTextView();
    }

    private void handleReplayClick(View v) {
        // The touch points are cleared before invalidate, so the redraw shows an empty view.
        mFingerTurnView.touchPoints.clear();
        mFingerTurnView.invalidate();
        updateTip(true, getString(R.string.tip_count_down));
        ViewUtil.setViewVisibility(mViewReplay, View.GONE);
    }

    public static void onReplayClick(BaseFingerTurnFragment fragment, View v) {
        fragment.handleReplayClick(v);
    }

    /**
     * Built during field initialization, before initView, with this fragment and code 0.
     */
    public Runnable mTaskCountDown = new FragmentTaskRunnable(this, 0);

    public final void updateTip(boolean isVisible, @Nullable String tip) {
        if (mTvTip == null) {
            return;
        }
        mTvTip.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        // A null tip changes only the visibility and keeps the previous text.
        if (tip != null) {
            mTvTip.setText(tip);
        }
    }

    @Override
    public void initData() {
    }

    @NonNull
    public abstract FingerTurnView getFingerTurnView();

    public abstract View getReplayView();

    public abstract TextView getTipTextView();
}
