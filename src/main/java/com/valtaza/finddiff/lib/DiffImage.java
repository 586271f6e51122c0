package com.valtaza.finddiff.lib;

import android.graphics.Bitmap;

import java.util.List;

/**
 * One level: the original picture, the changed copy (both of width x height pixels) and the rects
 * where they differ.
 */
public class DiffImage {
    public final int level;
    public final Bitmap originalImage;
    public final Bitmap changedImage;
    public final List<DiffRect> diffPoints;

    public DiffImage(int level, Bitmap originalImage, Bitmap changedImage, List<DiffRect> diffPoints) {
        this.level = level;
        this.originalImage = originalImage;
        this.changedImage = changedImage;
        this.diffPoints = diffPoints;
    }

    public int getWidth() {
        return originalImage.getWidth();
    }

    public int getHeight() {
        return originalImage.getHeight();
    }
}
