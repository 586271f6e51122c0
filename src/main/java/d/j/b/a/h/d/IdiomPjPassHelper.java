package d.j.b.a.h.d;

import com.blankj.utilcode.util.SPUtils;
import com.valtaza.idiom.lib.model.util.IdiomSpUtil;

/**
 * The idiom crossword's pass, kept in the idiom preference store.
 */
public final class IdiomPjPassHelper {

    public static final SPUtils sSpUtils = IdiomSpUtil.spUtils;

    private IdiomPjPassHelper() {
    }

    /**
     * The highest crossword level reached (1 at first).
     */
    public static int getPass() {
        return sSpUtils.sp.getInt("key_idiom_pj_pass", 1);
    }
}
