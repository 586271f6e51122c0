package flc.ast.fragment;

import android.media.MediaPlayer;

import java.io.File;

import stark.common.basic.sound.SimpleAudioPlayer;

/**
 * Supplies one recording file to the player when playback starts.
 */
public final class PianoRecSourceLoader implements SimpleAudioPlayer.ISourceLoader {
    public final PianoRecFragment fragment;
    public final File file;

    public PianoRecSourceLoader(PianoRecFragment pianoRecFragment, File file2) {
        this.fragment = pianoRecFragment;
        this.file = file2;
    }

    @Override
    public final void onLoadSource(MediaPlayer mediaPlayer) {
        File file2 = this.file;
        try {
            mediaPlayer.setDataSource(file2.getAbsolutePath());
            // Set only after setDataSource succeeds; on failure the exception is printed and the
            // previous playingFile stays.
            this.fragment.mRecFileAdapter.playingFile = file2;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
