// Stand-in for com.blankj.utilcode.util.SizeUtils (blankj utilcode).
package com.blankj.utilcode.util;

public final class SizeUtils {

    private SizeUtils() {
    }

    /** dp to px, rounded. */
    public static int dp2px(float dp) {
        float density = Utils.getApp().getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
