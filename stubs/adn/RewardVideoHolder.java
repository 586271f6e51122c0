// Stand-in for adn.RewardVideoHolder (bytedance mediation SDK's GDT glue): a loaded GDT reward video and the listener its events go to.
package adn;

import com.bytedance.msdk.adapter.gdt.base.proto.BaseFunction;
import com.qq.e.ads.rewardvideo.RewardVideoAD;

public final class RewardVideoHolder {
    public RewardVideoAD rewardVideoAd;
    public BaseFunction eventListener;
}
