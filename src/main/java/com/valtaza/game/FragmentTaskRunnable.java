/*
 * Runs one of three jobs on a fragment, chosen by taskId. Id 0 drives a once-per-second countdown
 * on a BaseFingerTurnFragment. Id 1 builds a SoundPool on a BaseCrazyBombFragment and loads two
 * sounds into it. Any other id starts a looping MediaPlayer on a BaseTurnTableFragment. The
 * fragment is cast to the subclass the id implies, so pairing an id with another fragment type
 * throws ClassCastException. Case 0 reposts this same instance to the fragment's handler, and the
 * countdown state lives in the fragment's mCountTime field, not here.
 */
package com.valtaza.game;

import android.media.MediaPlayer;
import android.media.SoundPool;

import androidx.lifecycle.Lifecycle;

import com.valtaza.game.view.FingerTurnView;

import stark.common.basic.base.BaseNoModelFragment;

public final class FragmentTaskRunnable implements Runnable {
    /**
     * Selects the branch in run(). Only 0 and 1 have their own cases; every other value falls into
     * the turntable branch.
     */
    public final int taskId;
    public final BaseNoModelFragment fragment;

    public FragmentTaskRunnable(BaseNoModelFragment baseNoModelFragment, int taskId) {
        this.taskId = taskId;
        this.fragment = baseNoModelFragment;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                BaseFingerTurnFragment baseFingerTurnFragment = (BaseFingerTurnFragment) this.fragment;
                // Countdown trace: with mCountTime at 3, the ticks show the place tip with 3, 2
                // and 1, then the rotate tip at 0. At -1 the tip hides and the view starts, and
                // that tick returns without decrementing or reposting, so the loop ends there.
                int countTime = baseFingerTurnFragment.mCountTime;
                if (countTime <= 0) {
                    if (countTime == 0) {
                        baseFingerTurnFragment.updateTip(true, baseFingerTurnFragment.getString(R.string.fg_avg_rotate_tip));
                    } else if (countTime == -1) {
                        baseFingerTurnFragment.updateTip(false, null);
                        FingerTurnView fingerTurnView = baseFingerTurnFragment.mFingerTurnView;
                        fingerTurnView.started = true;
                        fingerTurnView.start(true);
                        return;
                    }
                } else {
                    baseFingerTurnFragment.updateTip(true, baseFingerTurnFragment.getString(R.string.fg_tip_place, Integer.valueOf(baseFingerTurnFragment.mCountTime)));
                }
                baseFingerTurnFragment.mCountTime--;
                // Posts this same runnable again one second later, so each tick is one decrement
                // apart and the chain continues only while the fragment's handler keeps running
                // it.
                baseFingerTurnFragment.mHandler.postDelayed(this, 1000);
                return;
            case 1:
                BaseCrazyBombFragment baseCrazyBombFragment = (BaseCrazyBombFragment) this.fragment;
                // The null check means only the first run builds the pool and loads both sounds;
                // later runs return without reloading. The returned sound ids are kept on the
                // fragment for later playback.
                if (baseCrazyBombFragment.mSoundPool == null) {
                    baseCrazyBombFragment.mSoundPool = new SoundPool.Builder().build();
                    baseCrazyBombFragment.mClickSoundId = baseCrazyBombFragment.mSoundPool.load(baseCrazyBombFragment.getContext(), baseCrazyBombFragment.getClickSoundId(), 1);
                    baseCrazyBombFragment.mBombSoundId = baseCrazyBombFragment.mSoundPool.load(baseCrazyBombFragment.getContext(), baseCrazyBombFragment.getBombSoundId(), 1);
                    return;
                }
                return;
            default:
                // Any other taskId starts the fragment's looping turntable sound. Later runs leave an
                // existing player alone. Pause and stop take the same lock, and no player is made
                // once the fragment has left the foreground, so none is left playing or unreleased.
                BaseTurnTableFragment baseTurnTableFragment = (BaseTurnTableFragment) this.fragment;
                synchronized (baseTurnTableFragment) {
                    if (baseTurnTableFragment.mMediaPlayer == null
                            && baseTurnTableFragment.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                        // MediaPlayer.create returns a player that is already prepared, so looping
                        // can be set and start called right away without a prepare step.
                        baseTurnTableFragment.mMediaPlayer = MediaPlayer.create(baseTurnTableFragment.getContext(), baseTurnTableFragment.getSoundId());
                        baseTurnTableFragment.mMediaPlayer.setLooping(true);
                        baseTurnTableFragment.mMediaPlayer.start();
                        return;
                    }
                }
                return;
        }
    }
}
