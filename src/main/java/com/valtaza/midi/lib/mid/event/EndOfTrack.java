package com.valtaza.midi.lib.mid.event;

/**
 * End-of-track meta event (FF 2F 00): the last event of a track; its tick is the track's length.
 */
public class EndOfTrack extends MidiEvent {

    public EndOfTrack(long tick, long delta) {
        super(tick, delta);
    }
}
