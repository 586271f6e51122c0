package app.helper;

import com.valtaza.idiom.lib.model.db.IdiomDatabase_Impl;

/**
 * Holds the one idiom database the load actions of this package query.
 */
public final class IdiomDbHolder {

    private static IdiomDbHolder sInstance;

    public final IdiomDatabase_Impl database = new IdiomDatabase_Impl();

    private IdiomDbHolder() {
    }

    public static synchronized IdiomDbHolder getInstance() {
        if (sInstance == null) {
            sInstance = new IdiomDbHolder();
        }
        return sInstance;
    }
}
