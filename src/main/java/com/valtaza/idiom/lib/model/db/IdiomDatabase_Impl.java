package com.valtaza.idiom.lib.model.db;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.RoomDatabase;

import app.helper.AppHelper;
import app.helper.IdiomDaoImpl;
import app.helper.ListenerAdapter;

/**
 * The idiom database (idiom, idiom_error, idiom_pinjie) at AppHelper.getDbPath(), which
 * IdiomModule puts in place. It is opened on the first query.
 */
public final class IdiomDatabase_Impl extends RoomDatabase {

    private volatile IdiomDaoImpl mIdiomDao;

    @Override
    protected SQLiteDatabase openDatabase() {
        return SQLiteDatabase.openDatabase(AppHelper.getDbPath(), null, SQLiteDatabase.OPEN_READWRITE);
    }

    public IdiomDaoImpl idiomDao() {
        if (mIdiomDao == null) {
            synchronized (this) {
                if (mIdiomDao == null) {
                    mIdiomDao = new IdiomDaoImpl(this);
                }
            }
        }
        return mIdiomDao;
    }

    /**
     * idiom_error is queried through the same DAO.
     */
    public IdiomDaoImpl idiomErrDao() {
        return idiomDao();
    }

    /**
     * The crossword DAO is a holder whose target is this database (LoadIdiomPinjieList reads it).
     */
    public ListenerAdapter idiomPjDao() {
        return new ListenerAdapter(this, -1);
    }
}
