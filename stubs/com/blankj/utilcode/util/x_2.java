// Stand-in for com.blankj.utilcode.util.x_2 (blankj utilcode's SPUtils under its obfuscated name);
// a blank name is the same default store as SPUtils'.
package com.blankj.utilcode.util;

import android.content.SharedPreferences;

public final class x_2 {

    public final SharedPreferences a;

    private x_2(String name) {
        a = SPUtils.prefs(name);
    }

    public static x_2 a(String name) {
        return new x_2(name);
    }

    /** Stores an int: value first, then key. */
    public void c(int value, String key) {
        a.edit().putInt(key, value).apply();
    }

    /** Stores a String: key first, then value. */
    public void d(String key, String value) {
        a.edit().putString(key, value).apply();
    }
}
