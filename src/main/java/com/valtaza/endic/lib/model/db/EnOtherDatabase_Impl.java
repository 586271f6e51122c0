/*
 * Holds the app's writable word-learning records in their own SQLite file and hands out one
 * LearnRecDaoImpl over them. openDatabase creates the learnRec table the first time the file is
 * made.
 */
package com.valtaza.endic.lib.model.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.room.RoomDatabase;

import dao.LearnRecDaoImpl;

/**
 * The app's own word-learning records (file en_other.db, table learnRec), kept apart from the
 * read-only word list endic.db.
 */
public final class EnOtherDatabase_Impl extends RoomDatabase {
    public static final String DB_NAME = "en_other.db";
    private final Context context;
    private LearnRecDaoImpl learnRecDao;

    public EnOtherDatabase_Impl(Context context) {
        // The application context lets the database outlive any Activity it was built with.
        this.context = context.getApplicationContext();
    }

    @Override
    protected SQLiteDatabase openDatabase() {
        return new SQLiteOpenHelper(context, DB_NAME, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // The columns match DayLearnRec's fields; AUTOINCREMENT supplies the id that an
                // insert returns.
                db.execSQL("CREATE TABLE IF NOT EXISTS `learnRec` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                        + " `date` TEXT, `needLearnWordIds` TEXT, `learnedWordIds` TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        }.getWritableDatabase();
    }

    /**
     * synchronized, so concurrent first calls still create only one DAO for this database.
     */
    public synchronized LearnRecDaoImpl learnRecDao() {
        if (learnRecDao == null) {
            learnRecDao = new LearnRecDaoImpl(this);
        }
        return learnRecDao;
    }
}
