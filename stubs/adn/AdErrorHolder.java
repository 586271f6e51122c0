// Stand-in for adn.AdErrorHolder (bytedance mediation SDK's GDT glue): carries a GDT ad error inside a mediation result array (key 50006).
package adn;

import com.qq.e.comm.util.AdError;

public final class AdErrorHolder {
    public final AdError adError;

    public AdErrorHolder(AdError adError) {
        this.adError = adError;
    }

    public int getCode() {
        return adError != null ? adError.getErrorCode() : -1;
    }

    public String getMessage() {
        return adError != null ? adError.getErrorMsg() : null;
    }
}
