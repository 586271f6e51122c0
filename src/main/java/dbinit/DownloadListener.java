package dbinit;

import android.util.Log;

import com.valtaza.idiom.lib.model.util.IdiomSpUtil;

/**
 * Result of putting the idiom database in place. On success the module version is stored, so the
 * next start keeps the file, and the caller's callback is told.
 */
public final class DownloadListener {
    private static final String TAG = "DownloadListener";

    public final int version;
    public final InitCallback callback;

    public DownloadListener(int version, InitCallback callback) {
        this.version = version;
        this.callback = callback;
    }

    public void onSuccess(String dbPath) {
        IdiomSpUtil.spUtils.put("key_module_version", version);
        if (callback != null) {
            callback.onReady();
        }
    }

    public void onFail(String dbPath, Exception e) {
        Log.e(TAG, "idiom db not ready: " + dbPath, e);
    }
}
