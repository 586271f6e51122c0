package com.valtaza.piano.lib.widget;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;

import com.valtaza.piano.lib.R;

/**
 * The piano's tones: four generated samples (C1, C3, C5, C7) in a SoundPool; a key plays the
 * nearest sample at the rate that gives its pitch, 2^(semitones/12), which stays within 0.5..2.
 */
public final class PianoSound {
    static final int[] SAMPLE_NOTES = {24, 48, 72, 96};
    static final int[] SAMPLE_RES = {R.raw.piano_c1, R.raw.piano_c3, R.raw.piano_c5, R.raw.piano_c7};

    private static PianoSound sInstance;

    private final SoundPool soundPool;
    private final int[] soundIds = new int[SAMPLE_RES.length];

    private PianoSound(Context context) {
        soundPool = new SoundPool.Builder()
                .setMaxStreams(10)
                .setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_GAME)
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .build())
                .build();
        for (int i = 0; i < SAMPLE_RES.length; i++) {
            soundIds[i] = soundPool.load(context, SAMPLE_RES[i], 1);
        }
    }

    public static synchronized PianoSound get(Context context) {
        if (sInstance == null) {
            sInstance = new PianoSound(context.getApplicationContext());
        }
        return sInstance;
    }

    /** Frees the samples; the next get() loads them again. */
    public static synchronized void release() {
        if (sInstance != null) {
            sInstance.soundPool.release();
            sInstance = null;
        }
    }

    public void play(int keyIndex) {
        int note = keyIndex + PianoKey.NOTE_OFFSET;
        int best = 0;
        for (int i = 1; i < SAMPLE_NOTES.length; i++) {
            if (Math.abs(note - SAMPLE_NOTES[i]) < Math.abs(note - SAMPLE_NOTES[best])) {
                best = i;
            }
        }
        float rate = (float) Math.pow(2, (note - SAMPLE_NOTES[best]) / 12.0);
        soundPool.play(soundIds[best], 1f, 1f, 1, 0, rate);
    }
}
