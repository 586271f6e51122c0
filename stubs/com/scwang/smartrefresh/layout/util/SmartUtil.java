// Stand-in for com.scwang.smartrefresh.layout.util.SmartUtil (SmartRefreshLayout).
package com.scwang.smartrefresh.layout.util;

import android.content.res.Resources;

public final class SmartUtil {
    private SmartUtil() {
    }

    /** dp to px, rounded. */
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
