/*
 * Builds the database in a sibling .tmp file and writes the target path only by renaming that file
 * after every table has been created and filled. The build opens SQLite on the temp file, creates
 * three tables and imports one asset into each, all inside a single transaction. Success or any
 * exception is reported to the listener. On failure the temp file is deleted and the destination
 * is left untouched.
 */
package download;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.blankj.utilcode.util.Utils;

import dbinit.DownloadListener;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Puts a database in place. There is no download server: the database is built from the data
 * shipped in the app's assets (tab-separated rows, one table per file). Type 1 is the idiom
 * database (assets/idiom: idiom, idiom_error, idiom_pinjie).
 */
public final class DbDownloader {

    public final int type;

    public DbDownloader(int type) {
        this.type = type;
    }

    public void downloadDbTo(String dstPath, DownloadListener listener) {
        File dst = new File(dstPath);
        File tmp = new File(dstPath + ".tmp");
        try {
            File dir = dst.getParentFile();
            if (dir != null) {
                dir.mkdirs();
            }
            // Removes any leftover temp file first. Otherwise openOrCreateDatabase would reopen it
            // and the CREATE TABLE statements would fail on tables that already exist.
            tmp.delete();
            buildIdiomDb(Utils.getApp(), tmp);
            // renameTo reports failure by returning false rather than throwing, so false is turned
            // into an exception to reach the catch block.
            if (!tmp.renameTo(dst)) {
                throw new IOException("rename failed: " + tmp);
            }
            listener.onSuccess(dstPath);
        } catch (Exception e) {
            tmp.delete();
            listener.onFail(dstPath, e);
        }
    }

    private static void buildIdiomDb(Context context, File file) throws IOException {
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        try {
            // All creates and inserts share one transaction. If any import throws,
            // setTransactionSuccessful is skipped and endTransaction rolls everything back.
            db.beginTransaction();
            try {
                db.execSQL("CREATE TABLE idiom (id INTEGER PRIMARY KEY, word TEXT NOT NULL, pinyin TEXT, explanation TEXT)");
                db.execSQL("CREATE TABLE idiom_error (id INTEGER PRIMARY KEY, level INTEGER NOT NULL, question TEXT, answer TEXT)");
                db.execSQL("CREATE TABLE idiom_pinjie (id INTEGER PRIMARY KEY, content TEXT)");
                importTable(context, db, "idiom/idiom.tsv", "idiom", "id", "word", "pinyin", "explanation");
                importTable(context, db, "idiom/idiom_error.tsv", "idiom_error", "id", "level", "question", "answer");
                importTable(context, db, "idiom/idiom_pinjie.tsv", "idiom_pinjie", "id", "content");
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            db.close();
        }
    }

    /**
     * Each line of the asset is one row, its fields separated by tabs in the order of columns.
     */
    public static void importTable(Context context, SQLiteDatabase db, String asset, String table,
                                    String... columns) throws IOException {
        try (InputStream in = context.getAssets().open(asset);
             BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.isEmpty()) {
                    continue;
                }
                // A limit of -1 keeps trailing empty fields. For example, "5\tabc\t" gives three
                // fields with the last one empty, so a trailing empty column still has an index.
                String[] fields = line.split("\t", -1);
                ContentValues values = new ContentValues();
                for (int i = 0; i < columns.length; i++) {
                    // Fields are taken by position. A line with fewer fields than columns throws
                    // ArrayIndexOutOfBoundsException, and extra fields are ignored. Every value is
                    // put in as text, which leaves conversion to SQLite's column affinity.
                    values.put(columns[i], fields[i]);
                }
                // A duplicate id breaks the primary key and throws, which aborts the whole build.
                db.insertOrThrow(table, null, values);
            }
        }
    }
}
