package flc.ast.activity;

import com.valtaza.piano.lib.widget.PianoKeyBoard;

/**
 * Forwards three keyboard callbacks unchanged to the activity: a the move-to position, b the
 * keyboard move, c the ratio sync.
 */
public final class PianoSongTrainKeyListener implements com.valtaza.piano.lib.widget.d_2, com.valtaza.piano.lib.widget.g_2,
        com.valtaza.piano.lib.widget.e_2 {
    public final PianoSongTrainActivity activity;

    @Override
    public void a(float f) {
        PianoSongTrainActivity.forwardMoveTo(this.activity, f);
    }

    @Override
    public void b(float f) {
        PianoSongTrainActivity.forwardKeyboardMove(this.activity, f);
    }

    @Override
    public void c(PianoKeyBoard pianoKeyBoard) {
        PianoSongTrainActivity.forwardSyncRatio(this.activity, pianoKeyBoard);
    }

    public PianoSongTrainKeyListener(PianoSongTrainActivity pianoSongTrainActivity) {
        this.activity = pianoSongTrainActivity;
    }
}
