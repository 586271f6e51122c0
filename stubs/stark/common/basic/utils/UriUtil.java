// Stand-in for stark.common.basic.utils.UriUtil (stark framework).
package stark.common.basic.utils;

import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import com.blankj.utilcode.util.Utils;

public class UriUtil {

    /** The display name of a content uri, else the uri's last path segment. */
    public static String getFileNameByUri(Uri uri) {
        if (uri == null) {
            return null;
        }
        try (Cursor c = Utils.getApp().getContentResolver().query(uri,
                new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (c != null && c.moveToFirst()) {
                String name = c.getString(0);
                if (name != null) {
                    return name;
                }
            }
        } catch (Exception ignored) {
            // not a content uri
        }
        return uri.getLastPathSegment();
    }
}
