/*
 * Records microphone audio to a WAV file through one shared instance. startRecord opens an
 * AudioRecord, picks a new file name in the RecordFileManager folder and starts a writer thread;
 * stop clears the volatile recording flag, waits for that thread and releases the device. The
 * writer puts raw PCM behind a blank 44-byte header and, once its loop ends, seeks back to write
 * the real header from wavHeader. Each state change goes through setState, which updates state at
 * once and calls the listeners on the main thread.
 */
package com.valtaza.media.recorder;

import android.annotation.SuppressLint;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Records the microphone (PCM 16 bit mono, 44.1 kHz) into a .wav file in the recording folder.
 * State changes reach the listeners on the main thread. recordPath is the file of the current or
 * last recording.
 */
public class AudioRecorder {
    /**
     * Samples per second; at 2 bytes per mono sample the byte rate is 88200 per second.
     */
    private static final int SAMPLE_RATE = 44100;
    /**
     * Size of the RIFF/WAVE header that the writer reserves at the start of the file and fills in
     * last.
     */
    private static final int HEADER_SIZE = 44;

    public static AudioRecorder sInstance;

    /** A recording shorter than this (ms) may not be stopped, see reachedMinDuration(). */
    public int minDuration;
    public RecordState state = RecordState.IDLE;
    public final List<RecordStateListener> listeners = new ArrayList<>();
    /**
     * Null until the first startRecord; after stop it still names the last file.
     */
    public String recordPath;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AudioRecord audioRecord;
    private Thread recordThread;
    /**
     * Written by startRecord and stop on the calling thread and read by the writer loop; volatile
     * so the writer sees the false set by stop.
     */
    private volatile boolean recording;
    /**
     * The elapsedRealtime value at start, used as the base of reachedMinDuration.
     */
    private long startTime;

    public static synchronized AudioRecorder getInstance() {
        if (sInstance == null) {
            sInstance = new AudioRecorder();
        }
        return sInstance;
    }

    /** Makes the recording folder. */
    public void init() {
        RecordFileManager.getInstance().init();
    }

    public String getRecordDir() {
        return RecordFileManager.getInstance().getRecDir();
    }

    public void addListener(RecordStateListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(RecordStateListener listener) {
        listeners.remove(listener);
    }

    /** True once the running recording has lasted minDuration ms. */
    public boolean reachedMinDuration() {
        return SystemClock.elapsedRealtime() - startTime >= minDuration;
    }

    /** Starts a new recording into a new file; does nothing while one runs. */
    @SuppressLint("MissingPermission")
    public void startRecord() {
        if (state == RecordState.RECORDING) {
            return;
        }
        // getMinBufferSize returns a negative error code on failure, so taking the max with 4096
        // still gives a usable size.
        int bufferSize = Math.max(AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT), 4096);
        AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
        // If the AudioRecord did not initialise, it is released and the call returns with state
        // unchanged and no file made.
        if (record.getState() != AudioRecord.STATE_INITIALIZED) {
            record.release();
            return;
        }
        // Makes the folder before the exists checks and the file write.
        init();
        String name = "录音" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
        File file = new File(getRecordDir(), name + ".wav");
        // A name clash within the same second gets a suffix: name.wav, then name_2.wav, name_3.wav
        // and so on.
        for (int i = 2; file.exists(); i++) {
            file = new File(getRecordDir(), name + "_" + i + ".wav");
        }
        recordPath = file.getAbsolutePath();
        audioRecord = record;
        // Set before the thread starts so that its loop does not end at once.
        recording = true;
        startTime = SystemClock.elapsedRealtime();
        record.startRecording();
        // An effectively final copy of file for the lambda, because file is reassigned in the loop
        // above.
        File target = file;
        recordThread = new Thread(() -> writeWav(record, target, bufferSize), "AudioRecorder");
        recordThread.start();
        setState(RecordState.RECORDING);
    }

    /** Ends the recording and completes its file; does nothing when idle. */
    public void stop() {
        if (state != RecordState.RECORDING) {
            return;
        }
        // The writer loop ends once its current read returns; join waits up to 2 s for it to write
        // the header before the AudioRecord is stopped and released.
        recording = false;
        try {
            recordThread.join(2000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        audioRecord.stop();
        audioRecord.release();
        audioRecord = null;
        recordThread = null;
        setState(RecordState.IDLE);
    }

    private void writeWav(AudioRecord record, File file, int bufferSize) {
        byte[] buffer = new byte[bufferSize];
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(0);
            // Placeholder zeros keep the PCM data at offset 44 until its size is known.
            out.write(new byte[HEADER_SIZE]);
            long dataSize = 0;
            while (recording) {
                int read = record.read(buffer, 0, buffer.length);
                if (read > 0) {
                    out.write(buffer, 0, read);
                    dataSize += read;
                } else if (read < 0) {
                    break;
                }
            }
            // Overwrites the placeholder with the header that carries the final data size.
            out.seek(0);
            out.write(wavHeader(dataSize));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** The 44-byte RIFF/WAVE header of PCM 16 bit mono data of the given size. */
    static byte[] wavHeader(long dataSize) {
        int byteRate = SAMPLE_RATE * 2;
        byte[] h = new byte[HEADER_SIZE];
        putAscii(h, 0, "RIFF");
        putInt(h, 4, (int) (dataSize + 36));
        putAscii(h, 8, "WAVE");
        putAscii(h, 12, "fmt ");
        // Gives a fmt chunk size of 16, format 1 (PCM) and 1 channel; block align 2 and 16 bits
        // per sample follow.
        putInt(h, 16, 16);
        putShort(h, 20, 1);
        putShort(h, 22, 1);
        putInt(h, 24, SAMPLE_RATE);
        putInt(h, 28, byteRate);
        putShort(h, 32, 2);
        putShort(h, 34, 16);
        putAscii(h, 36, "data");
        putInt(h, 40, (int) dataSize);
        return h;
    }

    private static void putAscii(byte[] b, int at, String s) {
        for (int i = 0; i < s.length(); i++) {
            b[at + i] = (byte) s.charAt(i);
        }
    }

    /**
     * Writes the lowest byte first, the order RIFF uses.
     */
    private static void putInt(byte[] b, int at, int v) {
        b[at] = (byte) v;
        b[at + 1] = (byte) (v >> 8);
        b[at + 2] = (byte) (v >> 16);
        b[at + 3] = (byte) (v >> 24);
    }

    private static void putShort(byte[] b, int at, int v) {
        b[at] = (byte) v;
        b[at + 1] = (byte) (v >> 8);
    }

    private void setState(RecordState newState) {
        state = newState;
        // On the main thread the listeners run before setState returns; from the writer or another
        // thread they are posted, while state is already updated.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            notifyListeners(newState);
        } else {
            mainHandler.post(() -> notifyListeners(newState));
        }
    }

    private void notifyListeners(RecordState newState) {
        // Iterates over a copy so that a listener may add or remove listeners during its callback.
        for (RecordStateListener listener : new ArrayList<>(listeners)) {
            listener.onStateChanged(newState);
        }
    }
}
