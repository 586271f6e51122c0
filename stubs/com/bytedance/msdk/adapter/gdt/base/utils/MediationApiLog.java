// Stand-in for com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog (bytedance mediation SDK logging).
package com.bytedance.msdk.adapter.gdt.base.utils;

import android.util.Log;

public final class MediationApiLog {
    private MediationApiLog() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
