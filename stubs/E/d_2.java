// Stand-in for E.d_2, SmartRefreshLayout's RefreshKernel (obfuscated name): what a header/footer asks of its layout.
package E;

import android.view.View;

public interface d_2 {
    /** Paints the background behind the given header or footer in the given colour. */
    void g(View headerOrFooter, int backgroundColor);
}
