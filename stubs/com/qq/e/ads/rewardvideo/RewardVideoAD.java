// Stand-in for com.qq.e.ads.rewardvideo.RewardVideoAD (GDT ad SDK reward video): a handle only, no ad is loaded.
package com.qq.e.ads.rewardvideo;

public class RewardVideoAD {
}
