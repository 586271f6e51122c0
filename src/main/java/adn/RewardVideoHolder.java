package adn;

import com.bytedance.msdk.adapter.gdt.base.proto.BaseFunction;
import com.qq.e.ads.rewardvideo.RewardVideoAD;

/** A loaded GDT reward video and the listener its events go to. */
public final class RewardVideoHolder {
    public RewardVideoAD rewardVideoAd;
    public BaseFunction eventListener;
}
