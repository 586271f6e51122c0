/*
 * Supplies one recording file to the fragment's audio player. It sets the file's absolute path as
 * the MediaPlayer data source and only then records the file as playingFile. If setDataSource
 * throws, the previous playingFile stays and the exception is only printed.
 */
package flc.ast.fragment;

import android.media.MediaPlayer;

import java.io.File;

import stark.common.basic.sound.SimpleAudioPlayer;

public final class PianoRecSourceLoader implements SimpleAudioPlayer.ISourceLoader {
    public final PianoRecFragment fragment;
    public final File file;

    public PianoRecSourceLoader(PianoRecFragment pianoRecFragment, File file) {
        this.fragment = pianoRecFragment;
        this.file = file;
    }

    @Override
    public final void onLoadSource(MediaPlayer mediaPlayer) {
        try {
            mediaPlayer.setDataSource(file.getAbsolutePath());
            this.fragment.mRecFileAdapter.playingFile = file;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
