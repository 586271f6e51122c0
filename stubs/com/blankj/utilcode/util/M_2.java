// Stand-in for com.blankj.utilcode.util.M_2 (blankj utilcode's ThreadUtils under its obfuscated name).
package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;

public final class M_2 {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private M_2() {
    }

    /** Runs the task on the main thread after the delay in ms. */
    public static void b(Runnable runnable, long delayMillis) {
        MAIN.postDelayed(runnable, delayMillis);
    }
}
