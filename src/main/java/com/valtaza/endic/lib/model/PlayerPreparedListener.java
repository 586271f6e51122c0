package com.valtaza.endic.lib.model;

import android.media.MediaPlayer;

/**
 * Prepared listener of the shared player (AdWrapper.playAsset, type 1): starts the sound as soon
 * as it is prepared.
 */
public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    public final Object owner;
    public final int type;

    public PlayerPreparedListener(Object owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
    }
}
