// Stand-in for com.blankj.utilcode.util.g_2 (a blankj utilcode member under a shortened name): the shared
// vibrator. Its real home (VibrateUtils' private field) is no public API, so the short name stays.
package com.blankj.utilcode.util;

import android.os.Vibrator;

public final class g_2 {

    /** The shared vibrator, filled in by its first user. */
    public static Vibrator A;

    private g_2() {
    }
}
