/*
 * Counts every row of the idiom table through the DAO's Room database as a background action and
 * returns the count boxed as an Integer.
 */
package app.helper;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.valtaza.idiom.lib.model.db.IdiomDbHelper;

import stark.common.basic.utils.RxUtil;

public final class CountAllIdioms implements RxUtil.IActionCallback {
    @Override
    public final Object doAction() {
        IdiomDaoImpl dao = (IdiomDaoImpl) IdiomDbHelper.idiomDao();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select count(id) from idiom", 0);
        RoomDatabase database = dao.database;
        database.assertNotSuspendingTransaction();
        // The pooled query must be released after the cursor closes, hence the finally block;
        // count always yields one row, so the 0 is only a guard.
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
