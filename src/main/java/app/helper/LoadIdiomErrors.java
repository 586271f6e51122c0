/*
 * Reads one page of the idiom_error table in ascending id order and maps each row to an IdiomErr.
 * It returns an ArrayList that is empty when the page lies past the last row. Paging uses LIMIT
 * and OFFSET, both bound as longs.
 */
package app.helper;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.valtaza.idiom.lib.model.bean.IdiomErr;

import java.util.ArrayList;

import stark.common.basic.utils.RxUtil;

public final class LoadIdiomErrors implements RxUtil.IActionCallback {
    public final int pageSize;
    public final int pageIndex;

    public LoadIdiomErrors(int pageSize, int pageIndex) {
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
    }

    @Override
    public final Object doAction() {
        IdiomDaoImpl dao = IdiomDbHolder.getInstance().database.idiomErrDao();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from idiom_error order by id asc limit ? offset ?", 2);
        query.bindLong(1, this.pageSize);
        // The offset is pageIndex times pageSize, so pageIndex starts at 0: pageSize 20 with
        // pageIndex 3 skips 60 rows and returns rows 61 to 80.
        query.bindLong(2, this.pageIndex * this.pageSize);
        RoomDatabase database = dao.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        ArrayList<IdiomErr> list;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int levelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "level");
            int questionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "question");
            int answerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "answer");
            // The list is sized to the cursor's row count so it does not regrow; moveToNext from
            // the start position visits every row once.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                IdiomErr err = new IdiomErr();
                err.setId(cursor.getInt(idIndex));
                err.setLevel(cursor.getInt(levelIndex));
                // Null text columns stay null rather than becoming strings.
                err.setQuestion(cursor.isNull(questionIndex) ? null : cursor.getString(questionIndex));
                err.setAnswer(cursor.isNull(answerIndex) ? null : cursor.getString(answerIndex));
                list.add(err);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }
}
