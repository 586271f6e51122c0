// Stand-in for com.blankj.utilcode.util.SPUtils (blankj utilcode): SharedPreferences by name; a blank
// name is the one default store (the same file as x_2's).
package com.blankj.utilcode.util;

import android.content.Context;
import android.content.SharedPreferences;

public final class SPUtils {

    /** The preferences (the field both obfuscated and plain callers read). */
    public final SharedPreferences sp;
    public final SharedPreferences a;

    private SPUtils(String name) {
        sp = prefs(name);
        a = sp;
    }

    static SharedPreferences prefs(String name) {
        String file = name == null || name.trim().isEmpty() ? "spUtils" : name;
        return Utils.getApp().getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance(String name) {
        return new SPUtils(name);
    }

    public static SPUtils a(String name) {
        return new SPUtils(name);
    }

    /** Stores an int: value first, then key. */
    public void c(int value, String key) {
        sp.edit().putInt(key, value).apply();
    }
}
