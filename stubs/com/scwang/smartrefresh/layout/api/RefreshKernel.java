// Stand-in for com.scwang.smartrefresh.layout.api.RefreshKernel (SmartRefreshLayout): what a header/footer asks of its layout.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshKernel {
    /** Paints the background behind the given header or footer in the given colour. */
    void requestDrawBackgroundFor(View headerOrFooter, int backgroundColor);
}
