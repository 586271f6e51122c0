/*
 * Once the permission is granted, hides the top and bottom containers at once, then 200 ms later,
 * on the looper of the calling thread, runs DelayedTaskRunnable with code 2 built from this
 * callback.
 */
package flc.ast.activity;

import android.os.Handler;
import android.view.View;

import stark.common.basic.utils.StkPermissionHelper;

public final class GraffitiPermissionCallback extends StkPermissionHelper.ACallback {
    public final GraffitiActivity activity;

    public GraffitiPermissionCallback(GraffitiActivity graffitiActivity) {
        this.activity = graffitiActivity;
    }

    @Override
    public final void onGranted() {
        activity.mDataBinding.topContainer.setVisibility(View.INVISIBLE);
        activity.mDataBinding.bottomContainer.setVisibility(View.INVISIBLE);
        new Handler().postDelayed(new DelayedTaskRunnable(this, 2), 200L);
    }
}
