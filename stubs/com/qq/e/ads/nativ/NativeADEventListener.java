// Stand-in for com.qq.e.ads.nativ.NativeADEventListener (GDT ad SDK native ad events; never fired).
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

public interface NativeADEventListener {
    void onADExposed();

    void onADClicked();

    void onADError(AdError adError);

    void onADStatusChanged();
}
