// Stand-in for stark.common.basic.sound.SimpleAudioPlayer (stark framework one-source MediaPlayer wrapper).
package stark.common.basic.sound;

import android.media.MediaPlayer;

public class SimpleAudioPlayer {

    public interface IListener {
        void onPlayStart();

        void onPlayEnd();

        void onPlayErr();
    }

    public interface ISourceLoader {
        /** Sets the data source of the (reset) player. */
        void onLoadSource(MediaPlayer mediaPlayer) throws Exception;
    }

    private MediaPlayer mPlayer;
    private IListener mListener;

    public void setListener(IListener listener) {
        mListener = listener;
    }

    /** Plays what the loader sets: reset, load, prepare, start. */
    public void play(ISourceLoader loader) {
        try {
            if (mPlayer == null) {
                mPlayer = new MediaPlayer();
                mPlayer.setOnCompletionListener(mp -> {
                    if (mListener != null) {
                        mListener.onPlayEnd();
                    }
                });
            }
            mPlayer.reset();
            loader.onLoadSource(mPlayer);
            mPlayer.prepare();
            mPlayer.start();
            if (mListener != null) {
                mListener.onPlayStart();
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (mListener != null) {
                mListener.onPlayErr();
            }
        }
    }

    public boolean isPlaying() {
        return mPlayer != null && mPlayer.isPlaying();
    }

    public void stop() {
        if (mPlayer != null) {
            try {
                mPlayer.stop();
            } catch (IllegalStateException e) {
                // it was not playing
            }
        }
    }

    public void release() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }
}
