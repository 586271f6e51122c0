package com.valtaza.piano.lib.widget;

import android.animation.Animator;

/**
 * A note falling towards its key in a {@link PianoSongPlayer}. progress runs from 0 (top of the
 * lane) to 1 (on the key). hit is set when the player presses its key in time.
 */
public class FallingNote {
    public final int keyIndex;
    public boolean hit;
    public Animator animator;
    float progress;
    boolean cancelled;

    public FallingNote(int keyIndex) {
        this.keyIndex = keyIndex;
    }
}
