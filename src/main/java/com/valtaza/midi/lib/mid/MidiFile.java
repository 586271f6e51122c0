package com.valtaza.midi.lib.mid;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A Standard MIDI File read from a stream: the "MThd" header (format, track count, ticks per
 * quarter note) and its "MTrk" chunks. Data that is not a MIDI file, SMPTE time division and
 * truncated chunks throw IOException. Chunks of other kinds are skipped.
 */
public class MidiFile {
    private static final int ID_MTHD = 0x4D546864;
    private static final int ID_MTRK = 0x4D54726B;

    private final int type;
    private final int resolution;
    private final List<MidiTrack> tracks = new ArrayList<>();

    public MidiFile(InputStream in) throws IOException {
        if (in == null) {
            throw new IOException("No MIDI data");
        }
        DataInputStream din = new DataInputStream(in);
        int id;
        try {
            id = din.readInt();
        } catch (EOFException e) {
            throw new IOException("Not a MIDI file: too short", e);
        }
        if (id != ID_MTHD) {
            throw new IOException("Not a MIDI file: no MThd header");
        }
        int headerLength = din.readInt();
        if (headerLength < 6) {
            throw new IOException("Bad MThd length " + headerLength);
        }
        type = din.readUnsignedShort();
        int declaredTracks = din.readUnsignedShort();
        int division = din.readUnsignedShort();
        if ((division & 0x8000) != 0) {
            throw new IOException("SMPTE time division is not supported");
        }
        if (division == 0) {
            throw new IOException("Bad time division 0");
        }
        resolution = division;
        din.readFully(new byte[headerLength - 6]);

        while (tracks.size() < declaredTracks) {
            int chunkId = din.readInt();
            int length = din.readInt();
            if (length < 0) {
                throw new IOException("Bad chunk length " + length);
            }
            byte[] data = new byte[length];
            din.readFully(data);
            if (chunkId == ID_MTRK) {
                tracks.add(new MidiTrack(data));
            }
        }
    }

    /** 0 single track, 1 simultaneous tracks, 2 independent patterns. */
    public int getType() {
        return type;
    }

    /** Ticks per quarter note. */
    public int getResolution() {
        return resolution;
    }

    public int getTrackCount() {
        return tracks.size();
    }

    public List<MidiTrack> getTracks() {
        return Collections.unmodifiableList(tracks);
    }

    /** The first track's name (for format 1 the song's title), or null. */
    public String getTrackName() {
        return tracks.isEmpty() ? null : tracks.get(0).getName();
    }

    /** The length of the longest track. */
    public long getLengthInTicks() {
        long length = 0;
        for (MidiTrack track : tracks) {
            length = Math.max(length, track.getLengthInTicks());
        }
        return length;
    }
}
