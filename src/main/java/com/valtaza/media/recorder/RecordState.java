/*
 * The two states of AudioRecorder: idle or recording.
 */
package com.valtaza.media.recorder;

public enum RecordState {
    IDLE,
    RECORDING
}
