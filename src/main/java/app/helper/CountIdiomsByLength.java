/*
 * Counts idioms whose word has exactly wordLength characters, using the same pooled Room query
 * pattern as the full count; for wordLength 4, only rows where length(word) is 4 are counted.
 */
package app.helper;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.valtaza.idiom.lib.model.db.IdiomDbHelper;

import stark.common.basic.utils.RxUtil;

public final class CountIdiomsByLength implements RxUtil.IActionCallback {
    public final int wordLength;

    public CountIdiomsByLength(int wordLength) {
        this.wordLength = wordLength;
    }

    @Override
    public final Object doAction() {
        IdiomDaoImpl dao = (IdiomDaoImpl) IdiomDbHelper.idiomDao();
        // There is one bind slot, and the length is bound as a long at index 1, so no value is
        // spliced into the SQL text.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select count(id) from idiom where length(word)==?", 1);
        query.bindLong(1, this.wordLength);
        RoomDatabase database = dao.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        int count;
        try {
            count = cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.release();
        }
        return count;
    }
}
