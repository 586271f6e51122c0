// Stand-in for com.blankj.utilcode.util.ImageUtils (blankj utilcode).
package com.blankj.utilcode.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public final class ImageUtils {

    private ImageUtils() {
    }

    /** Draws a laid-out view into a new bitmap. */
    public static Bitmap view2Bitmap(View view) {
        int w = Math.max(1, view.getWidth());
        int h = Math.max(1, view.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
