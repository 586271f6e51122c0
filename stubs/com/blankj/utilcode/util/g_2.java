// Stand-in for com.blankj.utilcode.util.g_2 (blankj utilcode's UtilsBridge under its obfuscated name):
// app context, size conversion, file/uri/view helpers, the default-store cache.
package com.blankj.utilcode.util;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public final class g_2 {

    /** The shared vibrator, filled in by its first user. */
    public static Vibrator A;

    private g_2() {
    }

    /** The application context. */
    public static Context q() {
        return Utils.getApp();
    }

    /** dp to px, rounded. */
    public static int l(float dp) {
        float density = q().getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /** Opens this app's details page in the system settings. */
    public static void K() {
        Context context = q();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** The array as a list. */
    public static ArrayList<File> a(File[] files) {
        ArrayList<File> list = new ArrayList<>();
        if (files != null) {
            Collections.addAll(list, files);
        }
        return list;
    }

    /** The file a file:// or media content:// uri points to, or null. */
    public static File T(Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath() == null ? null : new File(uri.getPath());
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            try (Cursor c = q().getContentResolver().query(uri,
                    new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                if (c != null && c.moveToFirst()) {
                    int idx = c.getColumnIndex(MediaStore.MediaColumns.DATA);
                    String path = idx >= 0 ? c.getString(idx) : null;
                    if (path != null && new File(path).exists()) {
                        return new File(path);
                    }
                }
            } catch (Exception ignored) {
                // not a media uri
            }
        }
        return null;
    }

    /** Draws a laid-out view into a new bitmap. */
    public static Bitmap W(View view) {
        int w = Math.max(1, view.getWidth());
        int h = Math.max(1, view.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Stores a string in the default store. */
    public static void N(String key, String value) {
        SPUtils.prefs("").edit().putString(key, value).apply();
    }

    /** Reads a string from the default store ("" when absent). */
    public static String B(String key) {
        return SPUtils.prefs("").getString(key, "");
    }
}
