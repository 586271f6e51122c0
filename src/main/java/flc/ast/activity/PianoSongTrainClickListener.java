/*
 * Maps each clickType to a PianoSongTrainActivity action: 0 appreciate-train, 1 back, 2 raise the
 * key count, 3 lower it. Any other value goes to the train-mode handler.
 */
package flc.ast.activity;

import android.view.View;

public final class PianoSongTrainClickListener implements View.OnClickListener {
    public final int clickType;
    public final PianoSongTrainActivity activity;

    public final void onClick(View view) {
        switch (this.clickType) {
            case 0:
                PianoSongTrainActivity.forwardAppreciateTrain(this.activity, view);
                return;
            case 1:
                PianoSongTrainActivity.forwardBackClick(this.activity, view);
                return;
            case 2:
                PianoSongTrainActivity.forwardKeyCountUp(this.activity, view);
                return;
            case 3:
                PianoSongTrainActivity.forwardKeyCountDown(this.activity, view);
                return;
            // Reached by 4 and by any value outside 0–3.
            default:
                PianoSongTrainActivity.forwardTrainMode(this.activity, view);
                return;
        }
    }

    public PianoSongTrainClickListener(PianoSongTrainActivity pianoSongTrainActivity, int i) {
        this.clickType = i;
        this.activity = pianoSongTrainActivity;
    }
}
