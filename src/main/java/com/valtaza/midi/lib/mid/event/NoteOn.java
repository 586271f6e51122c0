package com.valtaza.midi.lib.mid.event;

/**
 * Note on (status 0x9n). A velocity of 0 is a note off by the MIDI rules; the parser turns those into
 * {@link NoteOff}, so a NoteOn read from a file always sounds.
 */
public class NoteOn extends ChannelEvent {

    public NoteOn(long tick, long delta, int channel, int note, int velocity) {
        super(tick, delta, NOTE_ON, channel, note, velocity);
    }

    public int getNoteValue() {
        return value1;
    }

    public int getVelocity() {
        return value2;
    }
}
