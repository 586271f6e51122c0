/*
 * Click listener for the free training screen whose action code, set at construction, lets one
 * class serve several buttons. Codes 0 to 4 forward the activity and the clicked view to
 * PianoFreeTrainActivity's g, h, j, i and k, in that order, and any other code forwards them to m.
 */
package piano.callback;

import android.view.View;

import com.valtaza.piano.lib.ui.PianoFreeTrainActivity;

public final class TrainActivityClickListener implements View.OnClickListener {
    public final int action;
    public final PianoFreeTrainActivity activity;

    public TrainActivityClickListener(PianoFreeTrainActivity mActivity, int action) {
        this.action = action;
        this.activity = mActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                PianoFreeTrainActivity.g(this.activity, v);
                return;
            case 1:
                PianoFreeTrainActivity.h(this.activity, v);
                return;
            case 2:
                PianoFreeTrainActivity.j(this.activity, v);
                return;
            case 3:
                PianoFreeTrainActivity.i(this.activity, v);
                return;
            case 4:
                PianoFreeTrainActivity.k(this.activity, v);
                return;
            default:
                PianoFreeTrainActivity.m(this.activity, v);
                return;
        }
    }
}
