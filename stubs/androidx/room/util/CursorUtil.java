// Stand-in for AndroidX Room's CursorUtil: column lookup that fails loudly.
package androidx.room.util;

import android.database.Cursor;

/**
 * Lacks Room's suffix-matching column fallback on older Android versions.
 */
public final class CursorUtil {
    private CursorUtil() {
    }

    public static int getColumnIndex(Cursor c, String name) {
        int index = c.getColumnIndex(name);
        return index >= 0 ? index : c.getColumnIndex("`" + name + "`");
    }

    public static int getColumnIndexOrThrow(Cursor c, String name) {
        int index = getColumnIndex(c, name);
        if (index >= 0) {
            return index;
        }
        throw new IllegalArgumentException("column '" + name + "' does not exist. Available columns: "
                + java.util.Arrays.toString(c.getColumnNames()));
    }
}
