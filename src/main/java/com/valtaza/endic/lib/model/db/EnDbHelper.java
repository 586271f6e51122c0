/*
 * Looks up words by id and counts words in the bundled word list. Every query opens the database
 * read-only through openDb, which first copies the asset to disk if the file is missing, and
 * closes it before returning.
 */
package com.valtaza.endic.lib.model.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.blankj.utilcode.util.Utils;
import com.valtaza.endic.lib.model.bean.EnWord;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.helper.AppHelper;

/**
 * Reads the word list endic.db (table word: id, word_name, means; ids 1..N without gaps). The file
 * ships in the app's assets and is copied to AppHelper.getEndicDbPath() on first use.
 */
public class EnDbHelper {
    private static final String ASSET_NAME = "endic.db";

    /**
     * The words with the given ids, in the given order; ids with no word are skipped. Never null.
     */
    public static List<EnWord> getWordByIds(List<Integer> ids) {
        // Null or empty ids give this empty list at once, without opening the database.
        List<EnWord> result = new ArrayList<>();
        if (ids == null || ids.isEmpty()) {
            return result;
        }
        // One placeholder per id: ids [5, 2, 5] build "?,?,?" with args "5", "2", "5", and in()
        // matches words 5 and 2 once each.
        StringBuilder marks = new StringBuilder();
        String[] args = new String[ids.size()];
        for (int i = 0; i < ids.size(); i++) {
            marks.append(i == 0 ? "?" : ",?");
            args[i] = String.valueOf(ids.get(i));
        }
        // Rows come back in the database's order; the map lets the loop below restore the caller's
        // order and repeat duplicates, so [5, 2, 5] yields word 5, word 2, word 5 again.
        Map<Integer, EnWord> byId = new HashMap<>();
        SQLiteDatabase db = openDb();
        try (Cursor cursor = db.rawQuery("select id, word_name, means from word where id in (" + marks + ")", args)) {
            while (cursor.moveToNext()) {
                EnWord word = new EnWord();
                word.id = cursor.getInt(0);
                word.word_name = cursor.getString(1);
                word.means = cursor.getString(2);
                byId.put(word.id, word);
            }
        } finally {
            // Each call opens and closes its own connection, so nothing stays open between calls.
            db.close();
        }
        for (Integer id : ids) {
            EnWord word = byId.get(id);
            if (word != null) {
                result.add(word);
            }
        }
        return result;
    }

    /**
     * Number of words, which is also the largest id.
     */
    public static int getWordCount() {
        SQLiteDatabase db = openDb();
        try (Cursor cursor = db.rawQuery("select count(*) from word", null)) {
            // count(*) always yields exactly one row, so moveToFirst needs no check.
            cursor.moveToFirst();
            return cursor.getInt(0);
        } finally {
            db.close();
        }
    }

    private static SQLiteDatabase openDb() {
        File file = new File(AppHelper.Companion.getEndicDbPath());
        // The copy runs only when the file is absent; a file already present is used as it is.
        if (!file.exists()) {
            copyFromAssets(Utils.getApp(), file);
        }
        // NO_LOCALIZED_COLLATORS skips the locale setup, so the file needs no android_metadata
        // table.
        return SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
    }

    private static void copyFromAssets(Context context, File file) {
        // Writing to a .tmp file and renaming it keeps a partial copy from ever sitting at the
        // real path, which openDb checks only for existence.
        File tmp = new File(file.getPath() + ".tmp");
        file.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(ASSET_NAME); OutputStream out = new FileOutputStream(tmp)) {
            byte[] buf = new byte[8192];
            int n;
            // read returns -1 at the end of the asset, which ends the loop.
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
        } catch (IOException e) {
            // I/O failures become unchecked, so callers of openDb see an IllegalStateException.
            throw new IllegalStateException("Cannot copy " + ASSET_NAME, e);
        }
        if (!tmp.renameTo(file)) {
            throw new IllegalStateException("Cannot write " + file);
        }
    }
}
