/*
 * Static access point that returns the idiom DAO from the database held by
 * IdiomDbHolder.getInstance().
 */
package com.valtaza.idiom.lib.model.db;

import app.helper.IdiomDbHolder;
import app.helper.IdiomDao;

/**
 * Entry to the idiom database's DAO.
 */
public final class IdiomDbHelper {

    private IdiomDbHelper() {
    }

    public static IdiomDao idiomDao() {
        return IdiomDbHolder.getInstance().database.idiomDao();
    }
}
