package app.helper;

import com.valtaza.idiom.lib.model.db.IdiomDatabase_Impl;

/**
 * Holds the one idiom database the load actions of this package query.
 */
public final class AllActivityCallback {

    private static AllActivityCallback sInstance;

    public final IdiomDatabase_Impl database = new IdiomDatabase_Impl();

    private AllActivityCallback() {
    }

    public static synchronized AllActivityCallback getInstance() {
        if (sInstance == null) {
            sInstance = new AllActivityCallback();
        }
        return sInstance;
    }
}
