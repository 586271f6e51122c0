package com.valtaza.midi.lib.mid.event;

/**
 * Note off (status 0x8n, or 0x9n with velocity 0).
 */
public class NoteOff extends ChannelEvent {

    public NoteOff(long tick, long delta, int channel, int note, int velocity) {
        super(tick, delta, NOTE_OFF, channel, note, velocity);
    }

    public int getNoteValue() {
        return value1;
    }

    public int getVelocity() {
        return value2;
    }
}
