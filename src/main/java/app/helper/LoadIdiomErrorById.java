/*
 * Loads one idiom_error row by id and maps it to an IdiomErr, or returns null when no row has that
 * id. The query borrows a pooled RoomSQLiteQuery and releases it together with the cursor in a
 * finally block.
 */
package app.helper;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.valtaza.idiom.lib.model.bean.IdiomErr;

import stark.common.basic.utils.RxUtil;

public final class LoadIdiomErrorById implements RxUtil.IActionCallback {
    public final int id;

    public LoadIdiomErrorById(int id) {
        this.id = id;
    }

    @Override
    public final Object doAction() {
        IdiomDaoImpl dao = IdiomDbHolder.getInstance().database.idiomErrDao();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from idiom_error where id==?", 1);
        query.bindLong(1, this.id);
        RoomDatabase database = dao.database;
        database.assertNotSuspendingTransaction();
        IdiomErr result = null;
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Each column lookup throws if the table lacks that column, before any row is read;
            // only the first row is mapped, even if several rows match.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int levelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "level");
            int questionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "question");
            int answerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "answer");
            if (cursor.moveToFirst()) {
                result = new IdiomErr();
                result.setId(cursor.getInt(idIndex));
                result.setLevel(cursor.getInt(levelIndex));
                // question and answer keep SQL NULL as null instead of reading it as a string.
                result.setQuestion(cursor.isNull(questionIndex) ? null : cursor.getString(questionIndex));
                result.setAnswer(cursor.isNull(answerIndex) ? null : cursor.getString(answerIndex));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return result;
    }
}
