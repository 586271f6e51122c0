package com.valtaza.riddle.lib;

import com.blankj.utilcode.util.g_2;

import flc.ast.R;

import stark.common.basic.sound.BaseSoundManager;

/**
 * Click, pass and error sounds of the riddle screens. A single shared instance; each sound loads
 * on its first play.
 */
public class RiddleSoundManager extends BaseSoundManager {

    private static RiddleSoundManager sInstance;
    private int mClickSoundId = 0;
    private int mErrorSoundId = 0;
    private int mPassSoundId = 0;

    private RiddleSoundManager() {
    }

    public static synchronized RiddleSoundManager getInstance() {
        if (sInstance == null) {
            sInstance = new RiddleSoundManager();
        }
        return sInstance;
    }

    public void playClick() {
        initSoundPool();
        long delay = 0;
        if (mClickSoundId == 0) {
            mClickSoundId = mSoundPool.load(g_2.q(), R.raw.raw_0001, 1);
            delay = 500;
        }
        playSound(mClickSoundId, delay);
    }

    public void playError() {
        initSoundPool();
        long delay = 0;
        if (mErrorSoundId == 0) {
            mErrorSoundId = mSoundPool.load(g_2.q(), R.raw.raw_0002, 1);
            delay = 500;
        }
        playSound(mErrorSoundId, delay);
    }

    public void playPass() {
        initSoundPool();
        long delay = 0;
        if (mPassSoundId == 0) {
            mPassSoundId = mSoundPool.load(g_2.q(), R.raw.raw_0067, 1);
            delay = 500;
        }
        playSound(mPassSoundId, delay);
    }

    @Override
    public void release() {
        super.release();
        mClickSoundId = 0;
        mErrorSoundId = 0;
        mPassSoundId = 0;
    }
}
