// Stand-in for adn.BannerHolder (bytedance mediation SDK's GDT glue): a loaded GDT banner and the listener its events go to.
package adn;

import com.bytedance.msdk.adapter.gdt.base.proto.BaseFunction;
import com.qq.e.ads.banner2.UnifiedBannerView;

public final class BannerHolder {
    public UnifiedBannerView bannerView;
    public BaseFunction eventListener;
}
