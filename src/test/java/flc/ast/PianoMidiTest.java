/*
 * Builds Standard MIDI Files byte by byte in memory and checks how `MidiFile` parses them and how
 * `MidiProcessor` plays them. `smf` puts together the header and the track chunks, `write` pushes
 * each int as one byte, and `parse` feeds the bytes to `MidiFile` through a stream. The first two
 * tests check event decoding and the rejection of malformed input, which must end in an
 * `IOException`. The playback tests run the processor, wait on a latch that the listener releases
 * in `onStop(true)`, and compare the reported song times with those worked out from the tempo map
 * and the 96-tick division.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.valtaza.midi.lib.mid.MidiFile;
import com.valtaza.midi.lib.mid.MidiTrack;
import com.valtaza.midi.lib.mid.event.EndOfTrack;
import com.valtaza.midi.lib.mid.event.MidiEvent;
import com.valtaza.midi.lib.mid.event.NoteOff;
import com.valtaza.midi.lib.mid.event.NoteOn;
import com.valtaza.midi.lib.mid.event.Tempo;
import com.valtaza.midi.lib.mid.util.MidiEventListener;
import com.valtaza.midi.lib.mid.util.MidiProcessor;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The MIDI rules: parsing, rejection of other data, event timing from the tempo map. */
public class PianoMidiTest {

    /** An SMF with the given header words and one MTrk chunk per track. */
    private static byte[] smf(int format, int division, int[]... tracks) {
        // The header data is always six bytes long. Each track length is written as four
        // big-endian bytes, but the top two are fixed at zero, so a track body must stay under
        // 65536 bytes. A four-byte end-of-track body gets the length 0, 0, 0, 4.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The three header words are big-endian 16-bit values. Format and track count only fill
        // the low byte, so they must stay under 256. The division is split into high and low
        // bytes: 96 becomes 0x00, 0x60 and 0xE728 becomes 0xE7, 0x28.
        write(out, 'M', 'T', 'h', 'd', 0, 0, 0, 6, 0, format, 0, tracks.length, division >> 8, division & 0xFF);
        for (int[] track : tracks) {
            write(out, 'M', 'T', 'r', 'k', 0, 0, track.length >> 8, track.length & 0xFF);
            write(out, track);
        }
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, int... bytes) {
        for (int b : bytes) {
            // `ByteArrayOutputStream.write(int)` keeps only the low eight bits, so chars such as
            // 'M' and values from 0 to 255 each go in as one byte.
            out.write(b);
        }
    }

    private static MidiFile parse(byte[] data) throws IOException {
        return new MidiFile(new ByteArrayInputStream(data));
    }

    @Test
    public void parsesNotesTempoAndRunningStatus() throws IOException {
        // Tick trace: four zero deltas keep the C4 on at 0. Delta 0x60 moves to 96 for the C4 off
        // and the E4 on. The VLQ 0x81 0x00 is 1*128+0 = 128, giving 224. The last delta 0x10 gives
        // 240. A tempo of 600000 us a quarter is 60,000,000/600,000 = 100 bpm.
        MidiFile file = parse(smf(0, 96, new int[]{
                0x00, 0xFF, 0x51, 0x03, 0x09, 0x27, 0xC0,   // tempo 600000 us a quarter
                0x00, 0xFF, 0x03, 0x02, 'H', 'i',           // track name
                0x00, 0xC0, 0x05,                           // program change: one data byte
                0x00, 0x90, 60, 100,                        // C4 on
                0x60, 60, 0,                                // running status, velocity 0: C4 off at 96
                0x00, 64, 90,                               // running status: E4 on at 96
                0x81, 0x00, 0x80, 64, 64,                   // delta 128 (two-byte VLQ): E4 off at 224
                0x00, 0xF0, 0x02, 0x01, 0xF7,               // sysex, skipped
                0x10, 0xFF, 0x2F, 0x00}));                  // end of track at 240
        // The track's length in ticks is the tick of its end-of-track event, 240.
        assertEquals(1, file.getTrackCount());
        assertEquals(96, file.getResolution());
        assertEquals(240, file.getLengthInTicks());
        assertEquals("Hi", file.getTrackName());

        List<MidiEvent> events = new ArrayList<>();
        for (MidiEvent e : file.getTracks().get(0).getEvents()) {
            // Only these four kinds are kept, so the name, program change and sysex drop out of
            // the count. The velocity-0 note-on sent with running status must come back as a
            // `NoteOff`.
            if (e instanceof NoteOn || e instanceof NoteOff || e instanceof Tempo || e instanceof EndOfTrack) {
                events.add(e);
            }
        }
        // Six events in order: the tempo, C4 on, C4 off, E4 on, E4 off and the end of track.
        assertEquals(6, events.size());
        assertEquals(600000, ((Tempo) events.get(0)).getMpqn());
        assertEquals(100, ((Tempo) events.get(0)).getBpm(), 0.001);
        NoteOn c4 = (NoteOn) events.get(1);
        assertEquals(60, c4.getNoteValue());
        assertEquals(100, c4.getVelocity());
        assertEquals(0, c4.getTick());
        assertTrue(events.get(2) instanceof NoteOff);
        assertEquals(96, events.get(2).getTick());
        assertEquals(60, ((NoteOff) events.get(2)).getNoteValue());
        assertEquals(64, ((NoteOn) events.get(3)).getNoteValue());
        assertEquals(96, events.get(3).getTick());
        assertEquals(224, events.get(4).getTick());
        assertTrue(events.get(4) instanceof NoteOff);
        assertTrue(events.get(5) instanceof EndOfTrack);
    }

    @Test
    public void rejectsDataThatIsNotMidi() {
        // Each entry must fail to parse. The copied two-track file keeps 14 bytes (an 8-byte chunk
        // head plus 6 header bytes) and 12 bytes (one MTrk chunk head of 8 plus its 4-byte body),
        // so the second promised track is missing. In the last entry the chunk length 3 covers the
        // delta, status and key but not the velocity.
        byte[][] bad = {
                "This is a text file, not a song.".getBytes(),
                new byte[0],
                // SMPTE time division
                smf(0, 0xE728, new int[]{0x00, 0xFF, 0x2F, 0x00}),
                // a data byte with no running status before it
                smf(0, 96, new int[]{0x00, 60, 100, 0x00, 0xFF, 0x2F, 0x00}),
                // the header promises two tracks, the file has one
                java.util.Arrays.copyOf(smf(1, 96, new int[]{0x00, 0xFF, 0x2F, 0x00},
                        new int[]{0x00, 0xFF, 0x2F, 0x00}), 14 + 12),
                // a note cut off by the end of its chunk
                smf(0, 96, new int[]{0x00, 0x90, 60}),
        };
        // Every entry must throw `IOException`. The failure message gives the byte count, which
        // tells the entries apart.
        for (byte[] data : bad) {
            try {
                parse(data);
                fail("accepted " + data.length + " bytes");
            } catch (IOException expected) {
                // rejected
            }
        }
    }

    /**
     * Timing trace at division 96: tick 96 comes after one quarter at 100 ms, so 100 ms. Tick 144
     * is 48 more ticks, half a quarter at 200 ms, so 200 ms. The end at tick 192 adds another 100
     * ms, for a total of 300 ms.
     */
    @Test
    public void playsEventsInTimeFromTheTempoMap() throws Exception {
        // Format 1: a tempo track (100 ms a quarter, then 200 ms from tick 96) and a note track.
        MidiFile file = parse(smf(1, 96,
                new int[]{0x00, 0xFF, 0x51, 0x03, 0x01, 0x86, 0xA0,          // 100000 us
                        0x60, 0xFF, 0x51, 0x03, 0x03, 0x0D, 0x40,            // tick 96: 200000 us
                        0x00, 0xFF, 0x2F, 0x00},
                new int[]{0x00, 0x90, 60, 80,                                 // tick 0
                        0x60, 62, 80,                                         // tick 96
                        0x30, 64, 80,                                         // tick 144
                        0x30, 0xFF, 0x2F, 0x00}));                            // end at tick 192
        MidiProcessor processor = new MidiProcessor(file);
        List<Long> noteTimes = new ArrayList<>();
        List<Long> realTimes = new ArrayList<>();
        List<Boolean> starts = new ArrayList<>();
        CountDownLatch finished = new CountDownLatch(1);
        // A one-element array lets the anonymous listener read a start time that is set after the
        // listener is registered.
        long[] startNanos = new long[1];
        // This listener is registered only for `NoteOn`, so `onEvent` sees just the three notes,
        // while `onStart` and `onStop` report the run as a whole.
        processor.registerEventListener(new MidiEventListener() {
            @Override
            public void onStart(boolean fromBeginning) {
                starts.add(fromBeginning);
            }

            @Override
            public void onEvent(MidiEvent event, long ms) {
                noteTimes.add(ms);
                // Wall-clock milliseconds since just before `start()`, used to check that events
                // are not sent before their song time.
                realTimes.add((System.nanoTime() - startNanos[0]) / 1000000L);
            }

            @Override
            public void onStop(boolean done) {
                // Only a stop at the song's end releases the latch; a stop with false does not.
                if (done) {
                    finished.countDown();
                }
            }
        }, NoteOn.class);
        startNanos[0] = System.nanoTime();
        processor.start();
        // The wait is bounded at 5 s, so a processor that never finishes fails the test instead of
        // hanging it.
        assertTrue(finished.await(5, TimeUnit.SECONDS));

        // 96 ticks at 100 ms, then 48 ticks at 200 ms a quarter
        assertEquals(List.of(0L, 100L, 200L), noteTimes);
        assertEquals(300, processor.getLengthMs());
        // The third note is due at 200 ms of song time. The 10 ms margin allows for clock
        // granularity; only early delivery is checked, not lateness.
        assertTrue("played too early: " + realTimes, realTimes.get(2) >= 190);
        assertEquals(List.of(true), starts);
        assertFalse(processor.isRunning());

        // At the end start() does nothing; reset() rewinds and the song plays again from the start.
        processor.start();
        // Once the song has ended, `start()` leaves the processor stopped until `reset()` rewinds
        // it.
        assertFalse(processor.isRunning());
        processor.reset();
        // The first listener stays registered and fills `noteTimes` again during the replay, so
        // the list is emptied first.
        noteTimes.clear();
        CountDownLatch again = new CountDownLatch(1);
        processor.registerEventListener(new MidiEventListener() {
            @Override
            public void onStart(boolean fromBeginning) {
            }

            @Override
            public void onEvent(MidiEvent event, long ms) {
            }

            @Override
            public void onStop(boolean done) {
                // This listener counts down on any stop, whether or not the song reached its end.
                again.countDown();
            }
        }, MidiEvent.class);
        processor.start();
        assertTrue(again.await(5, TimeUnit.SECONDS));
        // The times on the second run match the first, which shows the rewind went back to tick 0.
        // `starts` gets a second true from the first listener.
        assertEquals(List.of(0L, 100L, 200L), noteTimes);
        assertEquals(List.of(true, true), starts);
    }

    /**
     * Four notes at ticks 0, 96, 192 and 288 with 200 ms a quarter are due at 0, 200, 400 and 600
     * ms. The end of track has delta 0, so the track is 288 ticks long.
     */
    @Test
    public void stopPausesAndStartResumes() throws Exception {
        // One note a quarter (200 ms) for four quarters.
        MidiFile file = parse(smf(0, 96, new int[]{0x00, 0xFF, 0x51, 0x03, 0x03, 0x0D, 0x40,
                0x00, 0x90, 60, 80, 0x60, 62, 80, 0x60, 64, 80, 0x60, 65, 80, 0x00, 0xFF, 0x2F, 0x00}));
        MidiTrack track = file.getTracks().get(0);
        assertEquals(288, track.getLengthInTicks());
        MidiProcessor processor = new MidiProcessor(file);
        List<Long> times = new ArrayList<>();
        List<String> calls = new ArrayList<>();
        CountDownLatch finished = new CountDownLatch(1);
        processor.registerEventListener(new MidiEventListener() {
            @Override
            public void onStart(boolean fromBeginning) {
                calls.add("start " + fromBeginning);
            }

            @Override
            public void onEvent(MidiEvent event, long ms) {
                times.add(ms);
            }

            @Override
            public void onStop(boolean done) {
                calls.add("stop " + done);
                if (done) {
                    finished.countDown();
                }
            }
        }, NoteOn.class);
        // After 300 ms the notes at 0 and 200 ms should have sounded. The extra 100 ms lets an
        // event already being delivered land, and the range 1..3 allows for thread scheduling.
        processor.start();
        Thread.sleep(300);
        processor.stop();
        Thread.sleep(100);
        int heard = times.size();
        assertTrue("heard " + heard, heard >= 1 && heard < 4);
        // A further 400 ms takes real time to about 800 ms, past the last note at 600 ms, so any
        // note heard now would mean the pause had not held.
        Thread.sleep(400);
        assertEquals("nothing plays while stopped", heard, times.size());
        processor.start();
        assertTrue(finished.await(5, TimeUnit.SECONDS));
        // The reported times ignore the wall-clock pause, so after resuming the song time
        // continues from where it stopped.
        assertEquals(List.of(0L, 200L, 400L, 600L), times);
        // The pause reports start true then stop false, and the resume reports start false then
        // stop true.
        assertEquals(List.of("start true", "stop false", "start false", "stop true"), calls);
    }
}
