package com.valtaza.endic.lib.model;

import android.media.MediaPlayer;

/**
 * Completion listener of the shared player (AdWrapper.playAsset, type 1): the sound has ended; the
 * player stays as it is until the next playAsset resets it.
 */
public final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    public final Object owner;
    public final int type;

    public PlayerCompletionListener(Object owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
    }
}
