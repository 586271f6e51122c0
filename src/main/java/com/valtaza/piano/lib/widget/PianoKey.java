package com.valtaza.piano.lib.widget;

import android.graphics.RectF;

/**
 * One of the 88 keys: keyIndex 0 is A0 (MIDI note 21), 87 is C8 (MIDI note 108).
 */
public class PianoKey {
    public static final int KEY_COUNT = 88;
    public static final int NOTE_OFFSET = 21;

    public final int keyIndex;
    public final boolean black;
    /** For a white key its place among the white keys; for a black key that of the white key after it. */
    public final int whiteIndex;
    public boolean pressed;
    /** The key's area on the whole keyboard, before scrolling. */
    public final RectF rect = new RectF();

    public PianoKey(int keyIndex, boolean black, int whiteIndex) {
        this.keyIndex = keyIndex;
        this.black = black;
        this.whiteIndex = whiteIndex;
    }

    public int getNote() {
        return keyIndex + NOTE_OFFSET;
    }

    /** True for the MIDI notes whose pitch class is a sharp (C#, D#, F#, G#, A#). */
    public static boolean isBlack(int note) {
        int pc = note % 12;
        return pc == 1 || pc == 3 || pc == 6 || pc == 8 || pc == 10;
    }
}
