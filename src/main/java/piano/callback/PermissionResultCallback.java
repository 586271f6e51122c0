/*
 * Handles the result of an audio permission request for the free-train screen. With every
 * permission granted it starts the activity's recorder, and when any permission is denied forever
 * it shows a dialog whose right button leads to the app's settings page.
 */
package piano.callback;

import android.graphics.Color;

import com.blankj.utilcode.util.PermissionUtils;
import com.valtaza.piano.lib.R;
import com.valtaza.piano.lib.ui.PianoFreeTrainActivity;

import java.util.List;

import stark.common.basic.base.GeneralEvtDialog;

public final class PermissionResultCallback implements PermissionUtils.SingleCallback {
    public final PianoFreeTrainActivity activity;

    public PermissionResultCallback(PianoFreeTrainActivity pianoFreeTrainActivity) {
        this.activity = pianoFreeTrainActivity;
    }

    @Override // com.blankj.utilcode.util.PermissionUtils.SingleCallback
    public final void callback(boolean allGranted, List granted, List deniedForever, List denied) {
        PianoFreeTrainActivity pianoFreeTrainActivity = this.activity;
        if (allGranted) {
            pianoFreeTrainActivity.mRecorder.startRecord();
        } else if (deniedForever.size() > 0) {
            // ExitAppClickListener with action 0 calls AppUtils.launchAppDetailsSettings; a plain
            // denial without the forever flag shows nothing at all.
            new GeneralEvtDialog.Builder(pianoFreeTrainActivity).content(pianoFreeTrainActivity.getString(R.string.audio_permission_deny)).leftBtnText(pianoFreeTrainActivity.getString(R.string.cancel)).rightBtnText(pianoFreeTrainActivity.getString(R.string.to_set)).rightBtnTextColor(Color.parseColor("#0000FF")).rightBtnListener(new ExitAppClickListener(0)).build().show();
        }
    }
}
