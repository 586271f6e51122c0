/*
 * Base fragment for a spinning wheel. initView registers this fragment as the TurnTableView
 * listener and routes clicks on the start view to onClickStart. onClickStart builds a
 * RotateAnimation from the stored angle to a new random angle, attaches a RotateAnimListener with
 * code 2, and runs it on either the table or the pointer depending on the view's type. The rotate
 * start and end callbacks play and pause a MediaPlayer sound. The player is paused in onPause and
 * is stopped, released and dropped in onDestroyView.
 */
package com.valtaza.game;

import android.media.MediaPlayer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.RawRes;
import androidx.databinding.ViewDataBinding;

import anim.RotateAnimListener;

import com.valtaza.game.view.TurnTableListener;
import com.valtaza.game.view.TurnTableView;

import java.util.Random;

import stark.common.basic.base.BaseNoModelFragment;

public abstract class BaseTurnTableFragment<DB extends ViewDataBinding> extends BaseNoModelFragment<DB>
    implements TurnTableListener {

    protected TurnTableView mTurnTableView;

    protected View mViewStart;

    /**
     * Null until created; stopSound resets it to null, so the next playSound starts the creation
     * thread again.
     */
    MediaPlayer mMediaPlayer;

    @Override
    public void initView() {
        mTurnTableView = getTurnTableView();
        mTurnTableView.setListener(this);
        mViewStart = getStartView();
        if (mViewStart != null) {
            mViewStart.setOnClickListener(this::handleStartClick);
        }
    }

    private void handleStartClick(View v) {
        onClickStart();
    }

    public static void onStartClick(BaseTurnTableFragment fragment, View v) {
        fragment.handleStartClick(v);
    }

    @Override
    public void initData() {

    }

    public void onClickStart() {
        // Spin ten full turns plus a random angle from the last stop position
        float angle = new Random().nextFloat() * 360;
        Animation animation = new RotateAnimation(mTurnTableView.currentAngle, angle + 3600,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // The angle is stored without the 3600, because 3690 and 90 point the same way; the next
        // spin therefore starts from the visible stop position.
        mTurnTableView.currentAngle = angle;
        // Keeps the final rotation after the animation ends; without it the view would snap back
        // to its starting angle.
        animation.setFillAfter(true);
        animation.setDuration(mTurnTableView.duration);
        animation.setAnimationListener(new RotateAnimListener(mTurnTableView, 2));
        int type = mTurnTableView.type;
        // Types 1 and 2 rotate the pointer, and any other type rotates the table.
        if (type != 2 && type != 1) {
            mTurnTableView.tableView.startAnimation(animation);
        } else {
            mTurnTableView.pointerView.startAnimation(animation);
        }
    }

    @NonNull
    public abstract TurnTableView getTurnTableView();

    @NonNull
    public abstract View getStartView();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        stopSound();
    }

    @Override
    public void onPause() {
        super.onPause();
        pauseSound();
    }

    @Override
    public void onRotateStart() {
        playSound();
    }

    @Override
    public void onRotateEnd() {
        pauseSound();
    }

    private void playSound() {
        if (mMediaPlayer == null) {
            // With no player yet, a thread is started with this fragment and code 2; start is
            // called directly only once a player exists.
            new Thread(new FragmentTaskRunnable(this, 2)).start();
        } else {
            mMediaPlayer.start();
        }
    }

    /**
     * The pause and stop methods both lock this fragment, so they cannot interleave on the player.
     */
    private synchronized void pauseSound() {
        if (mMediaPlayer != null) {
            try {
                mMediaPlayer.pause();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private synchronized void stopSound() {
        if (mMediaPlayer != null) {
            try {
                mMediaPlayer.stop();
                mMediaPlayer.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Cleared even if stop or release threw, so a later playSound begins again from
            // nothing.
            mMediaPlayer = null;
        }
    }

    /**
     * The spin sound resource can be overridden by subclasses.
     */
    @RawRes
    public int getSoundId() {
        return R.raw.game_turn_rabbit;
    }
}
