// Stand-in for com.blankj.utilcode.util.q_2 (blankj utilcode's PathUtils under its obfuscated name).
package com.blankj.utilcode.util;

public final class q_2 {

    private q_2() {
    }

    /** The app's internal files directory path. */
    public static String b() {
        return Utils.getApp().getFilesDir().getAbsolutePath();
    }
}
