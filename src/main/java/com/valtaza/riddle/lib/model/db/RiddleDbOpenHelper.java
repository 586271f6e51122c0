/*
 * Creates the riddle database's three tables from one column template and fills each one from a
 * tab-separated asset when SQLiteOpenHelper first creates the file. For a table t, the columns are
 * tId, tKind, tDes and tKey, the names that DaoHelper and the row mappers expect. An upgrade drops
 * every table and builds it again from the assets.
 */
package com.valtaza.riddle.lib.model.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import download.DbDownloader;

import java.io.IOException;

/**
 * The riddle database (riddle, saying, twister). It is built on first open from the rows shipped
 * in the app's assets (assets/riddle/*.tsv: id, kind, text, answer separated by tabs).
 */
public class RiddleDbOpenHelper extends SQLiteOpenHelper {

    public static final String DB_NAME = "riddle.db";
    private static final int DB_VERSION = 1;
    private static final String[] TABLES = {"riddle", "saying", "twister"};

    private final Context mContext;

    public RiddleDbOpenHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
        mContext = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (String table : TABLES) {
            // For riddle this runs CREATE TABLE riddle (riddleId INTEGER PRIMARY KEY, riddleKind
            // TEXT NOT NULL, riddleDes TEXT, riddleKey TEXT).
            db.execSQL("CREATE TABLE " + table + " (" + table + "Id INTEGER PRIMARY KEY, " + table + "Kind TEXT NOT NULL, "
                    + table + "Des TEXT, " + table + "Key TEXT)");
            try {
                DbDownloader.importTable(mContext, db, "riddle/" + table + ".tsv", table, table + "Id", table + "Kind",
                        table + "Des", table + "Key");
            } catch (IOException e) {
                // An asset that is missing or can't be read makes onCreate fail unchecked.
                // SQLiteOpenHelper then rolls back the transaction around onCreate, so the next
                // open tries the creation again.
                throw new IllegalStateException("riddle data missing: " + table, e);
            }
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        for (String table : TABLES) {
            db.execSQL("DROP TABLE IF EXISTS " + table);
        }
        onCreate(db);
    }
}
