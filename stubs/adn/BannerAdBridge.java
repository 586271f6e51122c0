// Stand-in for adn.BannerAdBridge (bytedance mediation SDK's GDT glue): bridge between a GDT banner load and the mediation load listener.
package adn;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.proto.BaseFunction;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

public final class BannerAdBridge {
    public UnifiedBannerView bannerView;
    public BannerHolder bannerHolder;
    public BaseFunction loadListener;

    /** Reports a failed load (status 60001, error under 50006) to the load listener, if any. */
    public static void notifyLoadFail(BannerAdBridge bridge, AdError adError) {
        if (bridge.loadListener == null) return;
        SparseArray array = new SparseArray();
        array.put(-99999987, 60001);
        array.put(-99999985, null);
        array.put(50006, new AdErrorHolder(adError));
        bridge.loadListener.apply(array);
    }
}
