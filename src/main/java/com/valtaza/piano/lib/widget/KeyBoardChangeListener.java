package com.valtaza.piano.lib.widget;

/**
 * Told when a {@link PianoSongPlayer} has built its keyboard.
 */
public interface KeyBoardChangeListener {
    void onKeyBoardChanged(PianoKeyBoard pianoKeyBoard);
}
