package com.valtaza.media.recorder;

/**
 * Told of every state change of {@link AudioRecorder}, on the main thread.
 */
public interface RecordStateListener {
    void onStateChanged(RecordState state);
}
