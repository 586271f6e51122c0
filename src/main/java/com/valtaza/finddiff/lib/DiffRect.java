package com.valtaza.finddiff.lib;

/**
 * One difference between the two pictures: its bounds in image pixels, the same on both pictures.
 */
public class DiffRect {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public DiffRect(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Whether the image point lies in the rect widened by slack pixels on every side.
     */
    public boolean contains(float x, float y, float slack) {
        return x >= left - slack && x <= right + slack && y >= top - slack && y <= bottom + slack;
    }

    public float centerX() {
        return (left + right) / 2f;
    }

    public float centerY() {
        return (top + bottom) / 2f;
    }
}
