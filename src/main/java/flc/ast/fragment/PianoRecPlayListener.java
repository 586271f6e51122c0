/*
 * Mirrors SimpleAudioPlayer events onto the recording list. Start sets the adapter's playing flag,
 * while end and error both clear it; the fragment checks this flag to decide whether a tap stops
 * playback.
 */
package flc.ast.fragment;

import stark.common.basic.sound.SimpleAudioPlayer;

public final class PianoRecPlayListener implements SimpleAudioPlayer.IListener {
    public final PianoRecFragment fragment;

    public PianoRecPlayListener(PianoRecFragment pianoRecFragment) {
        this.fragment = pianoRecFragment;
    }

    @Override
    public final void onPlayEnd() {
        this.fragment.mRecFileAdapter.setPlaying(false);
    }

    @Override
    public final void onPlayErr() {
        this.fragment.mRecFileAdapter.setPlaying(false);
    }

    @Override
    public final void onPlayStart() {
        this.fragment.mRecFileAdapter.setPlaying(true);
    }
}
