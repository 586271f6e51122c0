// Stand-in for com.blankj.utilcode.util.SPUtils (blankj utilcode): SharedPreferences by name; a blank
// name is the one default store (the same file as SPStaticUtils').
package com.blankj.utilcode.util;

import android.content.Context;
import android.content.SharedPreferences;

public final class SPUtils {

    /** The preferences. */
    public final SharedPreferences sp;

    private SPUtils(String name) {
        sp = prefs(name);
    }

    static SharedPreferences prefs(String name) {
        String file = name == null || name.trim().isEmpty() ? "spUtils" : name;
        return Utils.getApp().getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance(String name) {
        return new SPUtils(name);
    }

    /** Stores an int. */
    public void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    /** Stores a String. */
    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }
}
