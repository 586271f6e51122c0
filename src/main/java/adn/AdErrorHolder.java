package adn;

import com.qq.e.comm.util.AdError;

/** Carries a GDT ad error inside a mediation result array (key 50006). */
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
