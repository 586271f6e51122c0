package flc.ast.activity;

import com.valtaza.piano.lib.widget.PianoKeyBoard;

/**
 * Forwards three keyboard callbacks unchanged to the activity: the keyboard's own scroll (moves the
 * bar), the bar's drag (moves the keyboard), the new keyboard (ratio sync).
 */
public final class PianoSongTrainKeyListener implements com.valtaza.piano.lib.widget.ScrollListener,
        com.valtaza.piano.lib.widget.ProgressListener, com.valtaza.piano.lib.widget.KeyBoardChangeListener {
    public final PianoSongTrainActivity activity;

    @Override
    public void onScroll(float f) {
        PianoSongTrainActivity.forwardMoveTo(this.activity, f);
    }

    @Override
    public void onProgressChanged(float f) {
        PianoSongTrainActivity.forwardKeyboardMove(this.activity, f);
    }

    @Override
    public void onKeyBoardChanged(PianoKeyBoard pianoKeyBoard) {
        PianoSongTrainActivity.forwardSyncRatio(this.activity, pianoKeyBoard);
    }

    public PianoSongTrainKeyListener(PianoSongTrainActivity pianoSongTrainActivity) {
        this.activity = pianoSongTrainActivity;
    }
}
