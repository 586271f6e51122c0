/*
 * Parses one track chunk's bytes into MidiEvent objects with absolute ticks, using a one-element
 * position array as a cursor shared by readByte, checkAvailable and readVarLength. Each pass reads
 * a delta time, then a status byte (or reuses the running status) and dispatches on it. Meta
 * events yield Tempo, the name or EndOfTrack, sysex is skipped, and channel messages become
 * NoteOn, NoteOff or ChannelEvent. Every read is bounds-checked, so a cut-off chunk throws
 * IOException instead of reading past the array.
 */
package com.valtaza.midi.lib.mid;

import com.valtaza.midi.lib.mid.event.ChannelEvent;
import com.valtaza.midi.lib.mid.event.EndOfTrack;
import com.valtaza.midi.lib.mid.event.MidiEvent;
import com.valtaza.midi.lib.mid.event.NoteOff;
import com.valtaza.midi.lib.mid.event.NoteOn;
import com.valtaza.midi.lib.mid.event.Tempo;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One "MTrk" chunk: its events in file order, each at its absolute tick.
 */
public class MidiTrack {
    private final List<MidiEvent> events = new ArrayList<>();
    private long lengthInTicks;
    private String name;

    /**
     * Parses the chunk's data bytes. Running status: a data byte where a status byte is expected
     * reuses the last channel status; sysex and meta events cancel it. Parsing stops at the
     * end-of-track event or at the end of the chunk.
     */
    MidiTrack(byte[] data) throws IOException {
        // A one-element array so that the static helpers can advance the cursor for the caller.
        int[] pos = {0};
        long tick = 0;
        // 0 means there is no running status, since real status bytes are 0x80 or higher.
        int runningStatus = 0;
        while (pos[0] < data.length) {
            long delta = readVarLength(data, pos);
            tick += delta;
            int status = readByte(data, pos);
            if (status < 0x80) {
                if (runningStatus == 0) {
                    throw new IOException("Data byte without running status at " + (pos[0] - 1));
                }
                // Steps back so the byte is read again as the first data byte. For example, 90 3C
                // 40 00 3C 00 gives a NoteOn and then, under the reused 0x90, note 3C with
                // velocity 0, which becomes a NoteOff.
                pos[0]--;
                status = runningStatus;
            }
            if (status == 0xFF) {
                runningStatus = 0;
                int type = readByte(data, pos);
                int len = (int) readVarLength(data, pos);
                checkAvailable(data, pos, len);
                if (type == 0x51 && len >= 3) {
                    // Three big-endian bytes of microseconds per quarter note: 07 A1 20 is 500000,
                    // which is 120 beats a minute.
                    int mpqn = ((data[pos[0]] & 0xFF) << 16) | ((data[pos[0] + 1] & 0xFF) << 8) | (data[pos[0] + 2] & 0xFF);
                    events.add(new Tempo(tick, delta, mpqn));
                } else if (type == 0x03 && name == null) {
                    name = new String(data, pos[0], len, StandardCharsets.UTF_8);
                } else if (type == 0x2F) {
                    events.add(new EndOfTrack(tick, delta));
                    lengthInTicks = tick;
                    // Returns before skipping the event's data, so any bytes after the
                    // end-of-track event are never read.
                    return;
                }
                // Skips the meta data of every other type, and also the tempo and name bytes read
                // above without moving the cursor.
                pos[0] += len;
            } else if (status == 0xF0 || status == 0xF7) {
                runningStatus = 0;
                int len = (int) readVarLength(data, pos);
                checkAvailable(data, pos, len);
                pos[0] += len;
            } else if (status >= 0x80 && status < 0xF0) {
                runningStatus = status;
                int type = status >> 4;
                int channel = status & 0x0F;
                int value1 = readByte(data, pos);
                // Program change (0xC) and channel pressure (0xD) carry one data byte; the other
                // channel messages carry two.
                int value2 = (type == 0xC || type == 0xD) ? 0 : readByte(data, pos);
                // A note on with velocity 0 counts as a note off.
                if (type == ChannelEvent.NOTE_ON && value2 > 0) {
                    events.add(new NoteOn(tick, delta, channel, value1, value2));
                } else if (type == ChannelEvent.NOTE_ON || type == ChannelEvent.NOTE_OFF) {
                    events.add(new NoteOff(tick, delta, channel, value1, value2));
                } else {
                    events.add(new ChannelEvent(tick, delta, type, channel, value1, value2));
                }
            } else {
                // Any other status from 0xF1 up, the system common and real-time messages, is
                // rejected.
                throw new IOException("Unknown status byte " + Integer.toHexString(status));
            }
        }
        // Reached only when the chunk ends without an end-of-track event; the length is then the
        // tick of the last event read.
        lengthInTicks = tick;
    }

    public List<MidiEvent> getEvents() {
        return Collections.unmodifiableList(events);
    }

    /** The track name meta event's text (FF 03, read as UTF-8), or null. */
    public String getName() {
        return name;
    }

    public int getEventCount() {
        return events.size();
    }

    public long getLengthInTicks() {
        return lengthInTicks;
    }

    private static int readByte(byte[] data, int[] pos) throws IOException {
        checkAvailable(data, pos, 1);
        // Masks the byte to 0..255 and advances the cursor.
        return data[pos[0]++] & 0xFF;
    }

    private static void checkAvailable(byte[] data, int[] pos, int len) throws IOException {
        // Rejects a negative length as well as one that runs past the chunk's end.
        if (len < 0 || pos[0] + len > data.length) {
            throw new IOException("Track data ends early");
        }
    }

    /** A variable-length quantity: 7 bits a byte, high bit set on all but the last, at most 4 bytes. */
    static long readVarLength(byte[] data, int[] pos) throws IOException {
        long value = 0;
        for (int i = 0; i < 4; i++) {
            int b = readByte(data, pos);
            // For example, 81 48 gives (1 << 7) | 0x48 = 200; the four-byte limit allows at most
            // 28 bits.
            value = (value << 7) | (b & 0x7F);
            if ((b & 0x80) == 0) {
                return value;
            }
        }
        throw new IOException("Variable-length value longer than 4 bytes");
    }
}
