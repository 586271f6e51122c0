// Stand-in for com.qq.e.ads.banner2.UnifiedBannerADListener (GDT ad SDK banner events; never fired: no ads here).
package com.qq.e.ads.banner2;

import com.qq.e.comm.util.AdError;

public interface UnifiedBannerADListener {
    void onNoAD(AdError adError);

    void onADReceive();

    void onADExposure();

    void onADClosed();

    void onADClicked();

    void onADLeftApplication();
}
