// Stand-in for mediation.MediationAdBridge (bytedance mediation SDK's GDT glue): mediation bridge of a GDT banner: the view, its loader, the bid price and whether the load result was reported.
package mediation;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.qq.e.ads.banner2.UnifiedBannerView;

public final class MediationAdBridge extends MediationBaseAdBridge {
    public UnifiedBannerView bannerView;
    public BannerAdBridgeHolder loader;
    public boolean loadNotified;
    public double cpm;
    public String cpmLevel;

    public void setCpm(double cpm) {
        this.cpm = cpm;
    }

    public void setCpmLevel(String cpmLevel) {
        this.cpmLevel = cpmLevel;
    }
}
