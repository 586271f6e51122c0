// Stand-in for adn.InterstitialHolder (bytedance mediation SDK's GDT glue): a loaded GDT interstitial and the listener its events go to.
package adn;

import com.bytedance.msdk.adapter.gdt.base.proto.BaseFunction;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

public final class InterstitialHolder {
    public UnifiedInterstitialAD interstitialAd;
    public BaseFunction eventListener;
}
