package adn;

import com.bytedance.msdk.adapter.gdt.base.proto.BaseFunction;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

/** A loaded GDT interstitial and the listener its events go to. */
public final class InterstitialHolder {
    public UnifiedInterstitialAD interstitialAd;
    public BaseFunction eventListener;
}
