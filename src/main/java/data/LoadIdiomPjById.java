/*
 * Runs one parameterised select on idiom_pinjie through the idiom DAO's Room database and maps the
 * first matching row, if there is one, into an IdiomPj holding its id and content.
 */
package data;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.valtaza.idiom.lib.model.bean.IdiomPj;

import app.helper.IdiomDbHolder;
import app.helper.IdiomDaoImpl;

import stark.common.basic.utils.RxUtil;

/**
 * Background action that loads the idiom_pinjie level with the given id; null when there is none
 * (past the last level).
 */
public final class LoadIdiomPjById implements RxUtil.IActionCallback {
    public final int id;

    public LoadIdiomPjById(int id) {
        this.id = id;
    }

    @Override
    public final Object doAction() {
        IdiomDaoImpl dao = IdiomDbHolder.getInstance().database.idiomDao();
        // Takes a pooled query with one argument slot, which the finally block releases so the
        // pool gets it back even when reading throws.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from idiom_pinjie where id==?", 1);
        query.bindLong(1, this.id);
        RoomDatabase database = dao.database;
        database.assertNotSuspendingTransaction();
        IdiomPj result = null;
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Both column lookups throw if a column is missing, before any row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            if (cursor.moveToFirst()) {
                result = new IdiomPj();
                result.setId(cursor.getInt(idIndex));
                // A NULL content column maps to null instead of being read with getString.
                result.setContent(cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex));
            }
        } finally {
            // The cursor and the query are released on every path, including when a column lookup
            // throws.
            cursor.close();
            query.release();
        }
        return result;
    }
}
