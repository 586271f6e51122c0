package d.c.a.t.k;

import com.valtaza.idiom.lib.model.bean.IdiomErr;

import app.helper.LoadIdiomErrorById;

import stark.common.basic.inf.IRetCallback;
import stark.common.basic.utils.RxUtil;

/**
 * Loads an idiom_error question by id.
 */
public final class IdiomErrHelper {

    private IdiomErrHelper() {
    }

    /**
     * The question with the id, or null when there is none, given to the callback on the main thread.
     */
    @SuppressWarnings("unchecked")
    public static void getIdiomErr(int id, IRetCallback<IdiomErr> callback) {
        RxUtil.get((IRetCallback) callback, new LoadIdiomErrorById(id));
    }
}
