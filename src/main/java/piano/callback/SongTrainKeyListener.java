/*
 * Bundles three keyboard widget listeners into one object for the song training screen. Each event
 * is forwarded unchanged to a static method of PianoSongTrainActivity: a scroll offset to r, a
 * volume value to h and a changed PianoKeyBoard to l.
 */
package piano.callback;

import com.valtaza.piano.lib.ui.PianoSongTrainActivity;
import com.valtaza.piano.lib.widget.KeyBoardChangeListener;
import com.valtaza.piano.lib.widget.PianoKeyBoard;
import com.valtaza.piano.lib.widget.ScrollListener;
import com.valtaza.piano.lib.widget.VolumeChangeListener;

public final class SongTrainKeyListener implements VolumeChangeListener, ScrollListener, KeyBoardChangeListener {
    public final PianoSongTrainActivity activity;

    public SongTrainKeyListener(PianoSongTrainActivity pianoSongTrainActivity) {
        this.activity = pianoSongTrainActivity;
    }

    @Override
    public void onScroll(float offset) {
        PianoSongTrainActivity.r(this.activity, offset);
    }

    @Override
    public void onVolumeChanged(float value) {
        PianoSongTrainActivity.h(this.activity, value);
    }

    @Override
    public void onKeyBoardChanged(PianoKeyBoard pianoKeyBoard) {
        PianoSongTrainActivity.l(this.activity, pianoKeyBoard);
    }
}
