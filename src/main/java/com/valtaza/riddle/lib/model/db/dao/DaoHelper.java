package com.valtaza.riddle.lib.model.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.blankj.utilcode.util.Utils;
import com.valtaza.riddle.lib.model.db.RiddleDbOpenHelper;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.inf.IRetCallback;
import stark.common.basic.utils.RxUtil;

/**
 * Queries one table of the riddle database (rows of a kind, ordered by id). Every query runs in
 * the background and its result comes to the callback on the main thread.
 */
public class DaoHelper<T> {

    /**
     * Makes a bean of the cursor's current row.
     */
    public interface RowMapper<T> {
        T map(Cursor cursor);
    }

    private final String mTable;
    private final RowMapper<T> mMapper;

    public DaoHelper(String table, RowMapper<T> mapper) {
        mTable = table;
        mMapper = mapper;
    }

    private String idCol() {
        return mTable + "Id";
    }

    private String kindCol() {
        return mTable + "Kind";
    }

    private interface Query<R> {
        R run(SQLiteDatabase db);
    }

    private <R> void runQuery(IRetCallback<R> callback, Query<R> query) {
        // One query at a time: two helpers opening the file at once would both build it on first use.
        RxUtil.get(callback, () -> {
            synchronized (RiddleDbOpenHelper.class) {
                RiddleDbOpenHelper helper = new RiddleDbOpenHelper(Utils.getApp());
                try {
                    return query.run(helper.getReadableDatabase());
                } finally {
                    helper.close();
                }
            }
        });
    }

    private List<T> readAll(Cursor cursor) {
        List<T> list = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                list.add(mMapper.map(cursor));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * Number of rows of the kind.
     */
    public void getCount(String kind, IRetCallback<Integer> callback) {
        runQuery(callback, db -> {
            try (Cursor cursor = db.rawQuery("select count(*) from " + mTable + " where " + kindCol() + "=?",
                    new String[]{kind})) {
                return cursor.moveToFirst() ? cursor.getInt(0) : 0;
            }
        });
    }

    /**
     * The row of the kind at offset (0-based), or null past the end.
     */
    public void get(String kind, int offset, IRetCallback<T> callback) {
        runQuery(callback, db -> {
            List<T> list = readAll(db.rawQuery("select * from " + mTable + " where " + kindCol()
                            + "=? order by " + idCol() + " limit 1 offset ?",
                    new String[]{kind, String.valueOf(offset)}));
            return list.isEmpty() ? null : list.get(0);
        });
    }

    /**
     * Up to limit rows of the kind from offset start on, leaving out the rows whose id is in
     * skipIds.
     */
    public void get(String kind, List<Integer> skipIds, int limit, int start, IRetCallback<List<T>> callback) {
        runQuery(callback, db -> {
            StringBuilder sql = new StringBuilder("select * from " + mTable + " where " + kindCol() + "=?");
            List<String> args = new ArrayList<>();
            args.add(kind);
            if (skipIds != null && !skipIds.isEmpty()) {
                sql.append(" and ").append(idCol()).append(" not in (");
                for (int i = 0; i < skipIds.size(); i++) {
                    sql.append(i == 0 ? "?" : ",?");
                    args.add(String.valueOf(skipIds.get(i)));
                }
                sql.append(")");
            }
            sql.append(" order by ").append(idCol()).append(" limit ? offset ?");
            args.add(String.valueOf(limit));
            args.add(String.valueOf(start));
            return readAll(db.rawQuery(sql.toString(), args.toArray(new String[0])));
        });
    }

    /**
     * Page page (0-based) of the kind's rows, size rows a page.
     */
    public void getByKind(String kind, int page, int size, IRetCallback<List<T>> callback) {
        runQuery(callback, db -> readAll(db.rawQuery("select * from " + mTable + " where " + kindCol()
                        + "=? order by " + idCol() + " limit ? offset ?",
                new String[]{kind, String.valueOf(size), String.valueOf(page * size)})));
    }

    /**
     * The kinds of the table, in the order of their first row.
     */
    public void getKinds(IRetCallback<List<String>> callback) {
        runQuery(callback, db -> {
            List<String> kinds = new ArrayList<>();
            try (Cursor cursor = db.rawQuery("select " + kindCol() + " from " + mTable + " group by " + kindCol()
                    + " order by min(" + idCol() + ")", null)) {
                while (cursor.moveToNext()) {
                    kinds.add(cursor.getString(0));
                }
            }
            return kinds;
        });
    }
}
