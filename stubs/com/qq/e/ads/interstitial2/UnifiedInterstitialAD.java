// Stand-in for com.qq.e.ads.interstitial2.UnifiedInterstitialAD (GDT ad SDK interstitial): a handle only, no ad is loaded.
package com.qq.e.ads.interstitial2;

public class UnifiedInterstitialAD {
}
