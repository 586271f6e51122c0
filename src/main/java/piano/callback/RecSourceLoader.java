/*
 * Feeds one recording file's absolute path to a MediaPlayer and records that file as the adapter's
 * playingFile.
 */
package piano.callback;

import android.media.MediaPlayer;

import com.valtaza.piano.lib.ui.PianoRecFragment;

import java.io.File;

import stark.common.basic.sound.SimpleAudioPlayer;

public final class RecSourceLoader implements SimpleAudioPlayer.ISourceLoader {
    public final PianoRecFragment fragment;
    public final File file;

    public RecSourceLoader(PianoRecFragment pianoRecFragment, File file) {
        this.fragment = pianoRecFragment;
        this.file = file;
    }

    @Override // stark.common.basic.sound.SimpleAudioPlayer.ISourceLoader
    public final void onLoadSource(MediaPlayer mediaPlayer) {
        File file = this.file;
        try {
            mediaPlayer.setDataSource(file.getAbsolutePath());
            // Reached only if setDataSource did not throw; on any exception the stack trace is
            // printed and playingFile keeps its previous value.
            this.fragment.mRecFileAdapter.playingFile = file;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
