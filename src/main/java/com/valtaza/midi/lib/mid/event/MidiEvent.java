package com.valtaza.midi.lib.mid.event;

/**
 * One event of a track, placed at an absolute tick (the sum of the delta times before it).
 */
public abstract class MidiEvent {
    protected final long tick;
    protected final long delta;

    protected MidiEvent(long tick, long delta) {
        this.tick = tick;
        this.delta = delta;
    }

    public long getTick() {
        return tick;
    }

    public long getDelta() {
        return delta;
    }
}
