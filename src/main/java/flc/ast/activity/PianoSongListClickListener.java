/*
 * Two click actions for PianoSongListActivity: code 0 goes back, and any other code starts the
 * music import.
 */
package flc.ast.activity;

import android.view.View;

public final class PianoSongListClickListener implements View.OnClickListener {
    public final int clickType;
    public final PianoSongListActivity activity;

    public final void onClick(View view) {
        switch (this.clickType) {
            case 0:
                PianoSongListActivity.forwardBack(this.activity, view);
                return;
            default:
                PianoSongListActivity.forwardImportMusic(this.activity, view);
                return;
        }
    }

    public PianoSongListClickListener(PianoSongListActivity pianoSongListActivity, int i) {
        this.clickType = i;
        this.activity = pianoSongListActivity;
    }
}
