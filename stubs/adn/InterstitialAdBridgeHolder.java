// Stand-in for adn.InterstitialAdBridgeHolder (bytedance mediation SDK's GDT glue): bridge between a GDT interstitial load and the mediation load listener.
package adn;

import com.bytedance.msdk.adapter.gdt.base.proto.BaseFunction;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

public final class InterstitialAdBridgeHolder {
    public UnifiedInterstitialAD interstitialAd;
    public InterstitialHolder interstitialHolder;
    public BaseFunction loadListener;
}
