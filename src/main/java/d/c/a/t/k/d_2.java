package d.c.a.t.k;

import com.valtaza.idiom.lib.model.bean.IdiomPj;

import data.NextIdSupplier;

import stark.common.basic.inf.IRetCallback;
import stark.common.basic.utils.RxUtil;

/**
 * Loads an idiom crossword level by id.
 */
public final class d_2 {

    private d_2() {
    }

    /**
     * The level with the id, or null when there is none, given to the callback on the main thread.
     */
    @SuppressWarnings("unchecked")
    public static void F(int id, IRetCallback<IdiomPj> callback) {
        RxUtil.get((IRetCallback) callback, new NextIdSupplier(id));
    }
}
