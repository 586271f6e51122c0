/*
 * Plays three sound effects through a lazily created singleton built on BaseSoundManager. Each
 * play method loads its sound on first use and caches the returned id, with 0 meaning not loaded
 * yet. release resets every id so the next play loads again.
 */
package com.valtaza.idiom.lib;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.Utils;

import stark.common.basic.sound.BaseSoundManager;

@Keep
public class SoundManager extends BaseSoundManager {

    private static SoundManager sInstance;
    private int mClickSoundId = 0;
    private int mErrorSoundId = 0;
    private int mPassSoundId = 0;

    private SoundManager() {
    }

    /**
     * synchronized so concurrent first calls create only one instance.
     */
    public static synchronized SoundManager getInstance() {
        if (sInstance == null) {
            sInstance = new SoundManager();
        }
        return sInstance;
    }

    public void playClick() {
        initSoundPool();
        long delay = 0;
        if (mClickSoundId == 0) {
            mClickSoundId = mSoundPool.load(Utils.getApp(), R.raw.raw_0001, 1);
            // Only the call that has just loaded the sound passes a delay of 500 to playSound;
            // later calls pass 0.
            delay = 500;
        }
        playSound(mClickSoundId, delay);
    }

    public void playError() {
        initSoundPool();
        long delay = 0;
        if (mErrorSoundId == 0) {
            mErrorSoundId = mSoundPool.load(Utils.getApp(), R.raw.raw_0002, 1);
            delay = 500;
        }
        playSound(mErrorSoundId, delay);
    }

    public void playPass() {
        initSoundPool();
        long delay = 0;
        if (mPassSoundId == 0) {
            mPassSoundId = mSoundPool.load(Utils.getApp(), R.raw.raw_0067, 1);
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
