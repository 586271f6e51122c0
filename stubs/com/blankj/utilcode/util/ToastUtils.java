// Stand-in for com.blankj.utilcode.util.ToastUtils (blankj utilcode): toasts shown on the main thread.
package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Each call shows a plain system Toast, and an earlier toast is not cancelled as the library does.
 */
public final class ToastUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    static void show(CharSequence text, int duration) {
        Runnable r = () -> Toast.makeText(Utils.getApp(), text,
                duration == 1 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            MAIN.post(r);
        }
    }

    public static void showShort(int resId) {
        show(Utils.getApp().getString(resId), 0);
    }

    public static void showShort(CharSequence text) {
        show(text, 0);
    }

    public static void showLong(CharSequence text) {
        show(text, 1);
    }
}
