package com.valtaza.riddle.lib.model.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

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
            db.execSQL("CREATE TABLE " + table + " (" + table + "Id INTEGER PRIMARY KEY, " + table + "Kind TEXT NOT NULL, "
                    + table + "Des TEXT, " + table + "Key TEXT)");
            try {
                importTable(db, table);
            } catch (IOException e) {
                throw new IllegalStateException("riddle data missing: " + table, e);
            }
        }
    }

    private void importTable(SQLiteDatabase db, String table) throws IOException {
        try (InputStream in = mContext.getAssets().open("riddle/" + table + ".tsv");
             BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.isEmpty()) {
                    continue;
                }
                String[] fields = line.split("\t", -1);
                ContentValues values = new ContentValues();
                values.put(table + "Id", Long.parseLong(fields[0]));
                values.put(table + "Kind", fields[1]);
                values.put(table + "Des", fields[2]);
                values.put(table + "Key", fields[3]);
                db.insertOrThrow(table, null, values);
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
