package com.valtaza.piano.lib.widget;

/**
 * Told while the user drags a {@link PianoSeekBar}: progress 0 shows the lowest keys, 1 the highest.
 */
public interface ProgressListener {
    void onProgressChanged(float progress);
}
