package com.valtaza.midi.lib.mid.event;

/**
 * Set-tempo meta event (FF 51 03 tt tt tt): microseconds per quarter note.
 */
public class Tempo extends MidiEvent {
    public static final int DEFAULT_MPQN = 500000;

    private final int mpqn;

    public Tempo(long tick, long delta, int mpqn) {
        super(tick, delta);
        this.mpqn = mpqn;
    }

    public int getMpqn() {
        return mpqn;
    }

    public float getBpm() {
        return 60000000f / mpqn;
    }
}
