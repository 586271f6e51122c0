/*
 * Click listener for the song training screen. Its action code, chosen at construction, lets one
 * class serve several buttons, and each click forwards the activity and the clicked view to one
 * static method of PianoSongTrainActivity. Codes 0 through 6 map to s, o, q, n, g, p and j, in
 * that order.
 */
package piano.callback;

import android.view.View;

import com.valtaza.piano.lib.ui.PianoSongTrainActivity;

public final class SongTrainClickListener implements View.OnClickListener {
    public final int action;
    public final PianoSongTrainActivity activity;

    public SongTrainClickListener(PianoSongTrainActivity pianoSongTrainActivity, int action) {
        this.action = action;
        this.activity = pianoSongTrainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                PianoSongTrainActivity.s(this.activity, v);
                return;
            case 1:
                PianoSongTrainActivity.o(this.activity, v);
                return;
            case 2:
                PianoSongTrainActivity.q(this.activity, v);
                return;
            case 3:
                PianoSongTrainActivity.n(this.activity, v);
                return;
            case 4:
                PianoSongTrainActivity.g(this.activity, v);
                return;
            case 5:
                PianoSongTrainActivity.p(this.activity, v);
                return;
            case 6:
                PianoSongTrainActivity.j(this.activity, v);
                return;
            // Any code outside 0 to 6, negative values included, goes to i.
            default:
                PianoSongTrainActivity.i(this.activity, v);
                return;
        }
    }
}
