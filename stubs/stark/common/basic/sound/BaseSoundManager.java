// Stand-in for stark.common.basic.sound.BaseSoundManager (stark framework SoundPool holder).
package stark.common.basic.sound;

import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;

public class BaseSoundManager {

    protected SoundPool mSoundPool;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    protected void initSoundPool() {
        if (mSoundPool == null) {
            mSoundPool = new SoundPool.Builder()
                    .setMaxStreams(4)
                    .setAudioAttributes(new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_GAME)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .build())
                    .build();
        }
    }

    /** Plays a loaded sound after the delay in ms. */
    protected void playSound(int soundId, long delayMs) {
        mHandler.postDelayed(() -> {
            if (mSoundPool != null) {
                mSoundPool.play(soundId, 1f, 1f, 1, 0, 1f);
            }
        }, delayMs);
    }

    public void release() {
        mHandler.removeCallbacksAndMessages(null);
        if (mSoundPool != null) {
            mSoundPool.release();
            mSoundPool = null;
        }
    }
}
