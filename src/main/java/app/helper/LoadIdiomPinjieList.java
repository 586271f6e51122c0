/*
 * Reads a page of idiom_pinjie rows in id order and maps each to an IdiomPj holding its id and
 * content. The DAO here is a ListenerAdapter whose target must be the generated database, and the
 * query runs against that database.
 */
package app.helper;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.valtaza.idiom.lib.model.bean.IdiomPj;
import com.valtaza.idiom.lib.model.db.IdiomDatabase_Impl;

import java.util.ArrayList;

import stark.common.basic.utils.RxUtil;

public final class LoadIdiomPinjieList implements RxUtil.IActionCallback {
    public final int pageSize;
    public final int pageIndex;

    public LoadIdiomPinjieList(int pageSize, int pageIndex) {
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
    }

    @Override
    public final Object doAction() {
        ListenerAdapter pjDao = IdiomDbHolder.getInstance().database.idiomPjDao();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from idiom_pinjie order by id asc limit ? offset ?",
                2);
        query.bindLong(1, this.pageSize);
        // Pages start at 0: pageSize 10 with pageIndex 0 reads the first ten rows, and pageIndex 2
        // skips twenty.
        query.bindLong(2, this.pageIndex * this.pageSize);
        // Casting target throws ClassCastException if the DAO was built around anything but
        // IdiomDatabase_Impl.
        RoomDatabase database = (IdiomDatabase_Impl) pjDao.target;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        ArrayList<IdiomPj> list;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                IdiomPj pj = new IdiomPj();
                pj.setId(cursor.getInt(idIndex));
                pj.setContent(cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex));
                list.add(pj);
            }
        } finally {
            // The cursor is closed and the pooled query returned even when a column lookup throws.
            cursor.close();
            query.release();
        }
        return list;
    }
}
