/*
 * Maps each clickType to one PianoFreeTrainActivity action: 0 back, 1 open the song list, 2 add, 3
 * minus, 4 record. Any other value opens the recording list. Each view gets its own instance
 * carrying its code.
 */
package flc.ast.activity;

import android.view.View;

public final class PianoFreeTrainClickListener implements View.OnClickListener {
    public final int clickType;
    public final PianoFreeTrainActivity activity;

    public final void onClick(View view) {
        switch (this.clickType) {
            case 0:
                PianoFreeTrainActivity.forwardBack(this.activity, view);
                return;
            case 1:
                PianoFreeTrainActivity.forwardOpenSongList(this.activity, view);
                return;
            case 2:
                PianoFreeTrainActivity.forwardClickAdd(this.activity, view);
                return;
            case 3:
                PianoFreeTrainActivity.forwardClickMinus(this.activity, view);
                return;
            case 4:
                PianoFreeTrainActivity.forwardClickRecord(this.activity, view);
                return;
            default:
                // Reached by 5 and by any code outside 0–4.
                PianoFreeTrainActivity.forwardOpenRecList(this.activity, view);
                return;
        }
    }

    public PianoFreeTrainClickListener(PianoFreeTrainActivity pianoFreeTrainActivity, int i) {
        this.clickType = i;
        this.activity = pianoFreeTrainActivity;
    }
}
