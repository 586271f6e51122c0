/*
 * Keeps the recordings adapter's playing flag in step with a SimpleAudioPlayer: set on start, and
 * cleared on both a normal end and an error, so the flag is reset whichever way playback stops.
 */
package piano.callback;

import com.valtaza.piano.lib.ui.PianoRecFragment;

import stark.common.basic.sound.SimpleAudioPlayer;

public final class RecPlayListener implements SimpleAudioPlayer.IListener {
    public final PianoRecFragment fragment;

    public RecPlayListener(PianoRecFragment pianoRecFragment) {
        this.fragment = pianoRecFragment;
    }

    @Override // stark.common.basic.sound.SimpleAudioPlayer.IListener
    public final void onPlayEnd() {
        this.fragment.mRecFileAdapter.setPlaying(false);
    }

    @Override // stark.common.basic.sound.SimpleAudioPlayer.IListener
    public final void onPlayErr() {
        this.fragment.mRecFileAdapter.setPlaying(false);
    }

    @Override // stark.common.basic.sound.SimpleAudioPlayer.IListener
    public final void onPlayStart() {
        this.fragment.mRecFileAdapter.setPlaying(true);
    }
}
