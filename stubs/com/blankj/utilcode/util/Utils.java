// Stand-in for com.blankj.utilcode.util.Utils (blankj utilcode): the application context.
package com.blankj.utilcode.util;

import android.annotation.SuppressLint;
import android.app.Application;

public final class Utils {

    private Utils() {
    }

    /** The running application, asked of the framework's ActivityThread each time (it is never cached). */
    @SuppressLint("PrivateApi")
    public static Application getApp() {
        try {
            Class<?> at = Class.forName("android.app.ActivityThread");
            Application app = (Application) at.getMethod("currentApplication").invoke(null);
            if (app != null) {
                return app;
            }
            Class<?> globals = Class.forName("android.app.AppGlobals");
            return (Application) globals.getMethod("getInitialApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException("no application", e);
        }
    }
}
