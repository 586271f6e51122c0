package com.valtaza.midi.lib.mid.util;

import com.valtaza.midi.lib.mid.event.MidiEvent;

/**
 * Callbacks of a {@link MidiProcessor}. They come on the processor's worker thread.
 */
public interface MidiEventListener {
    /** Playback starts; fromBeginning is false when it resumes after a stop. */
    void onStart(boolean fromBeginning);

    /** An event of the registered class is due; ms is its time from the song's start. */
    void onEvent(MidiEvent event, long ms);

    /** Playback stops; finished is true when the last event has been played. */
    void onStop(boolean finished);
}
