package d.j.b.a.h.d;

import com.valtaza.idiom.lib.model.util.IdiomSpUtil;

/**
 * The find-the-wrong-character progress, kept in the idiom preference store.
 */
public final class IdiomProgressHelper {

    public static final IdiomSpUtil sSpUtil = IdiomSpUtil.instance;

    private IdiomProgressHelper() {
    }

    /**
     * The id of the question reached (1 at first).
     */
    public static int getProgress() {
        return sSpUtil.sp.getInt("key_idiom_err_pass", 1);
    }
}
