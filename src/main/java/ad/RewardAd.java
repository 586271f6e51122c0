package ad;

import com.bytedance.msdk.adapter.gdt.base.proto.BaseFunction;

/** A reward ad; its callback gets the reward event. */
public final class RewardAd {
    public BaseFunction callback;
}
