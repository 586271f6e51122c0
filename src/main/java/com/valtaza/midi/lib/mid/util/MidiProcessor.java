/*
 * Flattens all tracks into one tick-sorted list and turns each event's tick into a millisecond
 * time once, in the constructor, so playback only has to compare those times with a clock.
 * start(), stop() and reset() run on the caller's thread and play() runs on a worker thread. They
 * share nextIndex, positionMs, startNanos and worker under this object's monitor. worker names the
 * current playback thread, and a worker replaced after stop() and start() ends its loop at its
 * next check.
 */
package com.valtaza.midi.lib.mid.util;

import com.valtaza.midi.lib.mid.MidiFile;
import com.valtaza.midi.lib.mid.MidiTrack;
import com.valtaza.midi.lib.mid.event.MidiEvent;
import com.valtaza.midi.lib.mid.event.Tempo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Plays a MIDI file's events in time on a worker thread. The tracks are merged by tick (events of
 * one tick keep their track order) and each event's time in ms comes from the tempo map: ticks
 * count resolution to a quarter note, a quarter note lasts the current tempo's microseconds
 * (500000 until the first tempo event).
 * start() plays from the current position, stop() pauses there, reset() rewinds. After the last
 * event the position stays at the end, so start() does nothing until reset().
 */
public class MidiProcessor {
    private final List<MidiEvent> events = new ArrayList<>();
    /**
     * Runs parallel to events: eventMs[i] is the rounded time in ms of events.get(i).
     */
    private final long[] eventMs;
    /**
     * Copy-on-write, so play() can iterate the listeners on the worker thread while other threads
     * register or unregister.
     */
    private final List<Entry> listeners = new CopyOnWriteArrayList<>();

    /**
     * Index of the next event to deliver; every event before it has already been handed to
     * listeners.
     */
    private int nextIndex;
    private long positionMs;
    /**
     * nanoTime of song time zero for the current run, so the elapsed song time is (nanoTime -
     * startNanos) / 1000000.
     */
    private long startNanos;
    private Thread worker;

    public MidiProcessor(MidiFile midiFile) {
        for (MidiTrack track : midiFile.getTracks()) {
            events.addAll(track.getEvents());
        }
        Collections.sort(events, Comparator.comparingLong(MidiEvent::getTick));
        eventMs = new long[events.size()];
        int resolution = midiFile.getResolution();
        long mpqn = Tempo.DEFAULT_MPQN;
        long baseTick = 0;
        // baseTick and baseMs mark the last tempo change, and ticks after it are timed with its
        // mpqn, so tempo changes add up piecewise.
        double baseMs = 0;
        for (int i = 0; i < events.size(); i++) {
            MidiEvent event = events.get(i);
            // Example: resolution 480, tempo 500000, 960 ticks past the base gives 960 * 500000 /
            // 480000 = 1000 ms. Doubles keep the fractions so rounding errors do not add up across
            // tempo changes; only the stored value is rounded.
            double ms = baseMs + (event.getTick() - baseTick) * mpqn / (resolution * 1000.0);
            eventMs[i] = Math.round(ms);
            // A tempo event is itself timed with the previous tempo; its new mpqn applies only
            // from its own tick on.
            if (event instanceof Tempo) {
                baseMs = ms;
                baseTick = event.getTick();
                mpqn = ((Tempo) event).getMpqn();
            }
        }
    }

    public void registerEventListener(MidiEventListener listener, Class<? extends MidiEvent> eventClass) {
        listeners.add(new Entry(listener, eventClass));
    }

    /**
     * Removes every entry of this listener, compared by identity, whatever class it was registered
     * for; removing inside the loop works because the copy-on-write list iterates a snapshot.
     */
    public void unregisterEventListener(MidiEventListener listener) {
        for (Entry entry : listeners) {
            if (entry.listener == listener) {
                listeners.remove(entry);
            }
        }
    }

    public void unregisterAllEventListeners() {
        listeners.clear();
    }

    public synchronized boolean isRunning() {
        return worker != null;
    }

    /** The song's length in ms: the time of its last event. */
    public long getLengthMs() {
        // 0 when the file has no events.
        return eventMs.length == 0 ? 0 : eventMs[eventMs.length - 1];
    }

    public synchronized void start() {
        // Does nothing while a worker is running, or once the position is past the last event.
        if (worker != null || nextIndex >= events.size()) {
            return;
        }
        // True only when no event has been delivered yet.
        boolean fromBeginning = nextIndex == 0;
        // Backdates the clock by positionMs so the song resumes where stop() left it: with
        // positionMs 1500, waits count from 1500 ms of song time.
        startNanos = System.nanoTime() - positionMs * 1000000L;
        Thread thread = new Thread(() -> play(fromBeginning), "MidiProcessor");
        worker = thread;
        thread.start();
    }

    public synchronized void stop() {
        if (worker == null) {
            return;
        }
        // Song time at the moment of stopping, kept for the next start().
        positionMs = (System.nanoTime() - startNanos) / 1000000L;
        Thread thread = worker;
        // Clearing worker before interrupting makes the worker leave its loop at its next check
        // even when it is not sleeping; stop() does not wait for it, so onStop arrives later on
        // the worker thread.
        worker = null;
        thread.interrupt();
    }

    public synchronized void reset() {
        stop();
        nextIndex = 0;
        positionMs = 0;
    }

    private void play(boolean fromBeginning) {
        Thread self = Thread.currentThread();
        for (Entry entry : listeners) {
            entry.listener.onStart(fromBeginning);
        }
        boolean finished = false;
        while (true) {
            MidiEvent event;
            long ms;
            long waitMs;
            synchronized (this) {
                // Stopped, or replaced by a newer worker.
                if (worker != self) {
                    break;
                }
                // End of song: the worker clears itself and parks the position at the end.
                if (nextIndex >= events.size()) {
                    worker = null;
                    positionMs = getLengthMs();
                    finished = true;
                    break;
                }
                event = events.get(nextIndex);
                ms = eventMs[nextIndex];
                // Time left until the event is due; zero or less means it is due or late.
                waitMs = ms - (System.nanoTime() - startNanos) / 1000000L;
                if (waitMs <= 0) {
                    // Only a due event is consumed, and inside the lock, so a worker replaced by
                    // another does not take the same index again.
                    nextIndex++;
                }
            }
            if (waitMs > 0) {
                try {
                    // Sleeps without holding the monitor, so stop() can take it. An interrupt ends
                    // playback, and after a normal wake the loop checks the state again instead of
                    // taking the event as due.
                    Thread.sleep(waitMs);
                } catch (InterruptedException e) {
                    break;
                }
                continue;
            }
            // Listeners run outside the lock, so a callback may call stop() or reset() without
            // deadlock; late events are all delivered in turn and none is skipped.
            for (Entry entry : listeners) {
                if (entry.eventClass.isInstance(event)) {
                    entry.listener.onEvent(event, ms);
                }
            }
        }
        for (Entry entry : listeners) {
            entry.listener.onStop(finished);
        }
    }

    /**
     * A listener paired with the event class it asked for; isInstance lets subclasses of that
     * class match too.
     */
    private static final class Entry {
        final MidiEventListener listener;
        final Class<? extends MidiEvent> eventClass;

        Entry(MidiEventListener listener, Class<? extends MidiEvent> eventClass) {
            this.listener = listener;
            this.eventClass = eventClass;
        }
    }
}
