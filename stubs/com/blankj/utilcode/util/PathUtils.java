// Stand-in for com.blankj.utilcode.util.PathUtils (blankj utilcode).
package com.blankj.utilcode.util;

public final class PathUtils {

    private PathUtils() {
    }

    /** The app's internal files directory path. */
    public static String getInternalAppFilesPath() {
        return Utils.getApp().getFilesDir().getAbsolutePath();
    }
}
