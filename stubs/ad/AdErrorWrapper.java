// Stand-in for ad.AdErrorWrapper (bytedance mediation SDK's GDT glue): carries a GDT video error inside a result array (key 50006).
package ad;

import com.qq.e.comm.util.AdError;

public final class AdErrorWrapper {
    public final AdError adError;

    public AdErrorWrapper(AdError adError) {
        this.adError = adError;
    }
}
