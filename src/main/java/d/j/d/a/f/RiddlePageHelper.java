package d.j.d.a.f;

import com.valtaza.riddle.lib.model.RiddleConst;

/**
 * The page (1-based) a riddle or saying browser shows for a keyword, kept across visits.
 */
public final class RiddlePageHelper {

    private RiddlePageHelper() {
    }

    private static String key(RiddleConst.FuncType funcType, String keyword) {
        return "key_riddle_page_" + funcType.name() + "_" + keyword;
    }

    public static int getPage(RiddleConst.FuncType funcType, String keyword) {
        return RiddlePosHelper.store.getInt(key(funcType, keyword), 1);
    }

    public static void setPage(RiddleConst.FuncType funcType, String keyword, int page) {
        RiddlePosHelper.store.putInt(key(funcType, keyword), page);
    }
}
