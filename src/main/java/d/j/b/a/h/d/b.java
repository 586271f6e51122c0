package d.j.b.a.h.d;

import com.blankj.utilcode.util.SPUtils;
import com.valtaza.idiom.lib.model.util.IdiomSpUtil;

/**
 * The idiom crossword's pass, kept in the idiom preference store.
 */
public final class b {

    public static final SPUtils a = IdiomSpUtil.spUtils;

    private b() {
    }

    /**
     * The highest crossword level reached (1 at first).
     */
    public static int b() {
        return a.a.getInt("key_idiom_pj_pass", 1);
    }
}
