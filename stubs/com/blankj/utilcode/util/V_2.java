// Stand-in for com.blankj.utilcode.util.V_2 (blankj utilcode's ToastUtils under its obfuscated name).
package com.blankj.utilcode.util;

public final class V_2 {

    private V_2() {
    }

    /** Shows text; duration 0 short, 1 long. */
    public static void a(int duration, CharSequence text) {
        ToastUtils.show(text, duration);
    }

    /** Shows a string resource, short. */
    public static void b(int resId) {
        ToastUtils.show(Utils.getApp().getString(resId), 0);
    }
}
