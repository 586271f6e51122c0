// Stand-in for com.qq.e.ads.dfa.GDTAppDialogClickListener (GDT ad SDK download dialog; never shown).
package com.qq.e.ads.dfa;

public interface GDTAppDialogClickListener {
    void onButtonClick(int button);
}
