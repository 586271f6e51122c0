// Stand-in for com.qq.e.ads.nativ.NativeUnifiedADData (GDT ad SDK native ad data): a type only, none is ever made.
package com.qq.e.ads.nativ;

public interface NativeUnifiedADData {
}
