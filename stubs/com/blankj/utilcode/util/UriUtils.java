// Stand-in for com.blankj.utilcode.util.UriUtils (blankj utilcode).
package com.blankj.utilcode.util;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

public final class UriUtils {

    private UriUtils() {
    }

    /** The file a file:// or media content:// uri points to, or null. */
    public static File uri2File(Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath() == null ? null : new File(uri.getPath());
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            try (Cursor c = Utils.getApp().getContentResolver().query(uri,
                    new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                if (c != null && c.moveToFirst()) {
                    int idx = c.getColumnIndex(MediaStore.MediaColumns.DATA);
                    String path = idx >= 0 ? c.getString(idx) : null;
                    if (path != null && new File(path).exists()) {
                        return new File(path);
                    }
                }
            } catch (Exception ignored) {
                // not a media uri
            }
        }
        // Other uris give null here; the library also resolves document uris and falls back to
        // copying the content to a cache file.
        return null;
    }
}
