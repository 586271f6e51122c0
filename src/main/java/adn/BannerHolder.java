package adn;

import com.bytedance.msdk.adapter.gdt.base.proto.BaseFunction;
import com.qq.e.ads.banner2.UnifiedBannerView;

/** A loaded GDT banner and the listener its events go to. */
public final class BannerHolder {
    public UnifiedBannerView bannerView;
    public BaseFunction eventListener;
}
