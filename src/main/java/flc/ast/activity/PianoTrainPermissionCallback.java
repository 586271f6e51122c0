/*
 * Runs only after the permission request succeeds. It starts the recorder, shows the recording
 * time label, and then starts the one-second recording-time tick.
 */
package flc.ast.activity;

import android.view.View;

import stark.common.basic.utils.StkPermissionHelper;

public final class PianoTrainPermissionCallback extends StkPermissionHelper.ACallback {
    public final PianoFreeTrainActivity activity;

    @Override
    public final void onGranted() {
        PianoFreeTrainActivity pianoFreeTrainActivity = this.activity;
        PianoFreeTrainActivity.getRecorder(pianoFreeTrainActivity).startRecord();
        pianoFreeTrainActivity.mDataBinding.tvRecordTime.setVisibility(View.VISIBLE);
        // The label is made visible before the first tick writes to it.
        PianoFreeTrainActivity.forwardStartUpdateRecordTime(pianoFreeTrainActivity);
    }

    public PianoTrainPermissionCallback(PianoFreeTrainActivity pianoFreeTrainActivity) {
        this.activity = pianoFreeTrainActivity;
    }
}
