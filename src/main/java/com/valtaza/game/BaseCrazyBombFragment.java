/*
 * Base fragment for a bomb-box game. initView takes the subclass's CrazyBombView, registers this
 * fragment as its listener and wires the optional replay view. onClickBox plays either a click or
 * a bomb sound from a SoundPool. A background thread is started in onCreate when no pool exists,
 * and the pool is released in onDestroy. replay resets the view's open count and gives its adapter
 * a freshly built box list.
 */
package com.valtaza.game;

import android.media.SoundPool;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;
import androidx.databinding.ViewDataBinding;

import com.valtaza.game.view.CrazyBombListener;
import com.valtaza.game.view.CrazyBombView;

import stark.common.basic.base.BaseNoModelFragment;

public abstract class BaseCrazyBombFragment<DB extends ViewDataBinding> extends BaseNoModelFragment<DB>
    implements CrazyBombListener {

    protected CrazyBombView mCrazyBombView;

    /**
     * A value of -1 means no sound is loaded, and onClickBox skips playback in that case.
     */
    int mClickSoundId = -1;
    int mBombSoundId = -1;

    /**
     * Checked for null before every use, because a box can be clicked while no pool exists.
     */
    SoundPool mSoundPool;

    private void createSoundPool() {
        if (mSoundPool == null) {
            // Runs on a new thread instead of the caller's thread; this fragment and the code 1
            // are passed to FragmentTaskRunnable.
            new Thread(new FragmentTaskRunnable(this, 1)).start();
        }
    }

    private void destroySoundPool() {
        if (mSoundPool != null) {
            mSoundPool.release();
            // Clearing the reference lets createSoundPool start a new task if onCreate runs again.
            mSoundPool = null;
        }
    }

    @Override
    public void initView() {
        mCrazyBombView = getCrazyBombView();
        mCrazyBombView.setListener(this);
        View viewReplay = getReplayView();
        if (viewReplay != null) {
            viewReplay.setOnClickListener(this::handleReplayClick);
        }
    }

    private void handleReplayClick(View v) {
        replay();
    }

    /**
     * Static entry that forwards to the private replay handler when the caller holds a fragment
     * reference.
     */
    public static void onReplayClick(BaseCrazyBombFragment fragment, View v) {
        fragment.handleReplayClick(v);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickBox(boolean isBomb) {
        if (mSoundPool != null) {
            // A bomb box picks the bomb sound and any other box picks the click sound; if the
            // chosen id is still -1, nothing plays.
            int soundId = isBomb ? mBombSoundId : mClickSoundId;
            if (soundId != -1) {
                // Plays at full left and right volume (1, 1) with priority 1, no loop (0) and
                // normal rate (1).
                mSoundPool.play(soundId, 1, 1, 1, 0, 1);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createSoundPool();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The pool is released after the superclass teardown, and the null check makes a repeated
        // call harmless.
        destroySoundPool();
    }

    @Override
    public void onGameOver() {
    }

    @NonNull
    public abstract CrazyBombView getCrazyBombView();

    public abstract View getReplayView();

    public void replay() {
        // Reset the game and refill the board with a new box list
        mCrazyBombView.openCount = 0;
        // Uses the view's current totalCount and bombCount, so a bomb count changed in the
        // settings takes effect here; notifyDataSetChanged redraws every box.
        mCrazyBombView.adapter.dataList = mCrazyBombView.createBoxList(mCrazyBombView.totalCount, mCrazyBombView.bombCount);
        mCrazyBombView.adapter.notifyDataSetChanged();
    }

    /**
     * The sound resources can be overridden by subclasses.
     */
    @RawRes
    public int getClickSoundId() {
        return R.raw.game_click;
    }

    @RawRes
    public int getBombSoundId() {
        return R.raw.game_bomb;
    }
}
