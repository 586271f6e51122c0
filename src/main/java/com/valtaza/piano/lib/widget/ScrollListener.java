package com.valtaza.piano.lib.widget;

/**
 * Told when a {@link PianoSongPlayer}'s keyboard scrolls by itself to show a note's key.
 */
public interface ScrollListener {
    void onScroll(float progress);
}
