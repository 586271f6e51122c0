package com.valtaza.finddiff.lib;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;

import com.blankj.utilcode.util.Utils;

/**
 * The four short tones of the find-the-difference game (res/raw diff_*), loaded into one SoundPool.
 * release() frees the pool; the next play loads it again.
 */
public class DiffSoundManager {
    private static DiffSoundManager sInstance;

    private SoundPool mSoundPool;
    private int mRightId, mWrongId, mSuccessId, mFailedId;

    public static synchronized DiffSoundManager getInstance() {
        if (sInstance == null) {
            sInstance = new DiffSoundManager();
        }
        return sInstance;
    }

    private DiffSoundManager() {
    }

    private SoundPool pool() {
        if (mSoundPool == null) {
            Context context = Utils.getApp();
            mSoundPool = new SoundPool.Builder()
                    .setMaxStreams(2)
                    .setAudioAttributes(new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_GAME)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .build())
                    .build();
            mRightId = mSoundPool.load(context, R.raw.diff_right, 1);
            mWrongId = mSoundPool.load(context, R.raw.diff_wrong, 1);
            mSuccessId = mSoundPool.load(context, R.raw.diff_success, 1);
            mFailedId = mSoundPool.load(context, R.raw.diff_failed, 1);
        }
        return mSoundPool;
    }

    // pool() runs before the id argument is read, so the first play loads the ids in time.
    public void playRight() {
        pool().play(mRightId, 1f, 1f, 1, 0, 1f);
    }

    public void playWrong() {
        pool().play(mWrongId, 1f, 1f, 1, 0, 1f);
    }

    public void playSuccess() {
        pool().play(mSuccessId, 1f, 1f, 1, 0, 1f);
    }

    public void playFailed() {
        pool().play(mFailedId, 1f, 1f, 1, 0, 1f);
    }

    public void playFail() {
        playFailed();
    }

    public void release() {
        if (mSoundPool != null) {
            mSoundPool.release();
            mSoundPool = null;
        }
    }
}
