// Stand-in for ad.RewardAd (bytedance mediation SDK's GDT glue): a reward ad; its callback gets the reward event.
package ad;

import com.bytedance.msdk.adapter.gdt.base.proto.BaseFunction;

public final class RewardAd {
    public BaseFunction callback;
}
