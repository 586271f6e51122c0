// Stand-in for adn.AdErrorHolder (bytedance mediation SDK's GDT glue): carries a GDT ad error inside a mediation result array (key 50006).
package adn;

import com.qq.e.comm.util.AdError;

public final class AdErrorHolder {
    public final AdError adError;

    public AdErrorHolder(AdError adError) {
        this.adError = adError;
    }
}
