// Stand-in for A.b, SmartRefreshLayout's DensityUtil (obfuscated name).
package A;

import android.content.res.Resources;

public final class b {
    private b() {
    }

    /** dp to px, rounded. */
    public static int c(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
