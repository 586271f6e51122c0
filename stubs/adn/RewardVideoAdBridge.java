// Stand-in for adn.RewardVideoAdBridge (bytedance mediation SDK's GDT glue): bridge between a GDT reward video load and the mediation load listener.
package adn;

import com.bytedance.msdk.adapter.gdt.base.proto.BaseFunction;
import com.qq.e.ads.rewardvideo.RewardVideoAD;

public final class RewardVideoAdBridge {
    public RewardVideoAD rewardVideoAd;
    public RewardVideoHolder rewardHolder;
    public BaseFunction loadListener;
}
