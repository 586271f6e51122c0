// Stand-in for com.qq.e.ads.nativ.NativeADUnifiedListener (GDT ad SDK native load result; never fired).
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

import java.util.List;

public interface NativeADUnifiedListener {
    void onADLoaded(List list);

    void onNoAD(AdError adError);
}
