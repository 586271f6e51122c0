/*
 * Runs one paged query for idioms whose word has a given character count and turns each row into
 * an Idiom. It takes the DAO from the shared IdiomDbHolder database and returns an ArrayList as
 * the action's result.
 */
package app.helper;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.valtaza.idiom.lib.model.bean.Idiom;

import java.util.ArrayList;

import stark.common.basic.utils.RxUtil;

/**
 * Background action that loads the idioms whose word has the given length, ordered by id, from
 * offset on (at most limit rows).
 */
public final class LoadIdiomsByLength implements RxUtil.IActionCallback {
    public final int wordLength;
    public final int limit;
    public final int offset;

    public LoadIdiomsByLength(int wordLength, int limit, int offset) {
        this.wordLength = wordLength;
        this.limit = limit;
        this.offset = offset;
    }

    @Override
    public final Object doAction() {
        IdiomDaoImpl dao = IdiomDbHolder.getInstance().database.idiomDao();
        // The three placeholders are bound by 1-based index in the order of the SQL, so wordLength
        // 4, limit 20 and offset 40 give the four-character idioms at positions 41 to 60 by id.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "select * from idiom where length(word)==? order by id asc limit ? offset ?", 3);
        query.bindLong(1, this.wordLength);
        query.bindLong(2, this.limit);
        query.bindLong(3, this.offset);
        RoomDatabase database = dao.database;
        // Room's own check, which throws when this runs inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        // false asks for no copy of the cursor and null for no cancellation signal.
        Cursor cursor = DBUtil.query(database, query, false, null);
        ArrayList<Idiom> list;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int wordIndex = CursorUtil.getColumnIndexOrThrow(cursor, "word");
            int pinyinIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pinyin");
            int explanationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "explanation");
            // getCount sizes the list up front; an empty result gives an empty list, never null.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Idiom idiom = new Idiom();
                idiom.setId(cursor.getInt(idIndex));
                idiom.setWord(cursor.getString(wordIndex));
                // Only pinyin and explanation are read as nullable; id and word are read as they
                // are.
                idiom.setPinyin(cursor.isNull(pinyinIndex) ? null : cursor.getString(pinyinIndex));
                idiom.setExplanation(cursor.isNull(explanationIndex) ? null : cursor.getString(explanationIndex));
                list.add(idiom);
            }
        } finally {
            // Runs even when a column lookup throws, so the cursor is closed and the pooled query
            // released on every path.
            cursor.close();
            query.release();
        }
        return list;
    }
}
