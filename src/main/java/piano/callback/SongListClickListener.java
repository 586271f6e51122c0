/*
 * Click listener for the song list screen that forwards the activity and the clicked view to
 * PianoSongListActivity.g when its action is 0, and to PianoSongListActivity.h for every other
 * action value.
 */
package piano.callback;

import android.view.View;

import com.valtaza.piano.lib.ui.PianoSongListActivity;

public final class SongListClickListener implements View.OnClickListener {
    public final int action;
    public final PianoSongListActivity activity;

    public SongListClickListener(PianoSongListActivity pianoSongListActivity, int action) {
        this.action = action;
        this.activity = pianoSongListActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                PianoSongListActivity.g(this.activity, v);
                return;
            default:
                PianoSongListActivity.h(this.activity, v);
                return;
        }
    }
}
