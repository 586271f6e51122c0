/*
 * Lazily creates one shared holder of the learning-record database, built on the application
 * context.
 */
package dao;

import com.blankj.utilcode.util.Utils;
import com.valtaza.endic.lib.model.db.EnOtherDatabase_Impl;

/**
 * Holds the word-learning record database.
 */
public final class EnDbManager {
    private static EnDbManager sInstance;

    public final EnOtherDatabase_Impl otherDatabase;

    private EnDbManager() {
        otherDatabase = new EnOtherDatabase_Impl(Utils.getApp());
    }

    public static synchronized EnDbManager getInstance() {
        // Because the getter is synchronized, the null check and the creation happen atomically,
        // so concurrent first calls still build only one database object.
        if (sInstance == null) {
            sInstance = new EnDbManager();
        }
        return sInstance;
    }
}
