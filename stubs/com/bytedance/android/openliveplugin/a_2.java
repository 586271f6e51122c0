// Stand-in for com.bytedance.android.openliveplugin.a_2 (a bytedance SDK helper with no public name, so the
// shortened one stays): fills a result array, logs a map.
package com.bytedance.android.openliveplugin;

import android.util.Log;
import android.util.SparseArray;

import java.util.Map;

public final class a_2 {
    private a_2() {
    }

    /** Puts the event code under codeKey and the result class under classKey. */
    public static void i(int code, SparseArray array, int codeKey, int classKey, Class<?> resultClass) {
        array.put(codeKey, code);
        array.put(classKey, resultClass);
    }

    public static void x(String message, Map map) {
        Log.d("openliveplugin", message + map);
    }
}
