// Stand-in for com.blankj.utilcode.util.SPStaticUtils (blankj utilcode): the default store of SPUtils.
package com.blankj.utilcode.util;

public final class SPStaticUtils {

    private SPStaticUtils() {
    }

    /** Stores a string in the default store. */
    public static void put(String key, String value) {
        SPUtils.prefs("").edit().putString(key, value).apply();
    }

    /** Reads a string from the default store ("" when absent). */
    public static String getString(String key) {
        return SPUtils.prefs("").getString(key, "");
    }
}
