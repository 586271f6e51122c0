package d.c.a.t.k;

import com.valtaza.idiom.lib.model.bean.IdiomPj;

import data.LoadIdiomPjById;

import stark.common.basic.inf.IRetCallback;
import stark.common.basic.utils.RxUtil;

/**
 * Loads an idiom crossword level by id.
 */
public final class IdiomPjHelper {

    private IdiomPjHelper() {
    }

    /**
     * The level with the id, or null when there is none, given to the callback on the main thread.
     */
    @SuppressWarnings("unchecked")
    public static void getIdiomPj(int id, IRetCallback<IdiomPj> callback) {
        RxUtil.get((IRetCallback) callback, new LoadIdiomPjById(id));
    }
}
