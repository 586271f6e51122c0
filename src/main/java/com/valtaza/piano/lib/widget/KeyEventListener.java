package com.valtaza.piano.lib.widget;

/**
 * Told when the user presses a key of a {@link PianoKeyBoard}.
 */
public interface KeyEventListener {
    void onKeyEvent(PianoKey key);
}
