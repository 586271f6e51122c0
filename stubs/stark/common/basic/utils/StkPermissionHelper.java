// Stand-in for stark.common.basic.utils.StkPermissionHelper (stark framework permission request builder).
// "stark.permission.*" names are the framework's own groups and count as granted; real permissions are
// checked, and the missing ones are asked of the screen on top (a stark BaseNoModelActivity), whose
// onRequestPermissionsResult reports back here. With no screen to ask, they are reported denied.
package stark.common.basic.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.PermissionUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class StkPermissionHelper {

    private static final int REQUEST_CODE = 0x5354;
    private static WeakReference<Activity> sTopActivity = new WeakReference<>(null);
    private static Builder sPending;

    public static abstract class ACallback {
        public void onGranted() {
        }

        public void onDenied() {
        }
    }

    public static abstract class SimpleCallback extends ACallback {
        public abstract void onResult(boolean allGranted);

        @Override
        public void onGranted() {
            onResult(true);
        }

        @Override
        public void onDenied() {
            onResult(false);
        }
    }

    public static Builder permission(String... permissions) {
        return new Builder(permissions);
    }

    /** The rationale's confirm button: go on with the request. */
    public static void a(PermissionUtils.OnRationaleListener.ShouldRequest request, View view) {
        request.again(true);
    }

    /** Called by the stark activity base when a screen comes to the top. */
    public static void onActivityResumed(Activity activity) {
        sTopActivity = new WeakReference<>(activity);
    }

    /** Called by the stark activity base when a screen leaves the top. */
    public static void onActivityPaused(Activity activity) {
        if (sTopActivity.get() == activity) {
            sTopActivity = new WeakReference<>(null);
        }
    }

    /** Called by the stark activity base with the answer to a request. */
    public static void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        if (requestCode != REQUEST_CODE || sPending == null) {
            return;
        }
        Builder pending = sPending;
        sPending = null;
        boolean all = grantResults != null && grantResults.length > 0;
        if (grantResults != null) {
            for (int r : grantResults) {
                if (r != PackageManager.PERMISSION_GRANTED) {
                    all = false;
                }
            }
        }
        pending.report(all);
    }

    public static class Builder {
        private final String[] mPermissions;
        private String mDesc;
        private ACallback mCallback;

        Builder(String[] permissions) {
            mPermissions = permissions == null ? new String[0] : permissions;
        }

        public Builder reqPermissionDesc(String desc) {
            mDesc = desc;
            return this;
        }

        public Builder callback(ACallback callback) {
            mCallback = callback;
            return this;
        }

        public void request() {
            Context context = Utils.getApp();
            List<String> missing = new ArrayList<>();
            for (String p : mPermissions) {
                if (p == null || p.startsWith("stark.permission.")) {
                    continue;
                }
                if (context.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(p);
                }
            }
            if (missing.isEmpty()) {
                report(true);
                return;
            }
            Activity top = sTopActivity.get();
            if (top == null || top.isFinishing() || top.isDestroyed()) {
                report(false);
                return;
            }
            sPending = this;
            top.requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
        }

        void report(boolean allGranted) {
            if (mCallback == null) {
                return;
            }
            if (allGranted) {
                mCallback.onGranted();
            } else {
                mCallback.onDenied();
            }
        }
    }
}
