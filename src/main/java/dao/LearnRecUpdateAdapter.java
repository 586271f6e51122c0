/*
 * A Room update adapter whose statement rewrites all four columns of the row whose id equals the
 * entity's own id. Its static text binder is shared with the insert statement.
 */
package dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valtaza.endic.lib.model.bean.DayLearnRec;

/**
 * Writes a DayLearnRec's date and id lists back to its learnRec row (found by id).
 */
public final class LearnRecUpdateAdapter extends EntityDeletionOrUpdateAdapter<DayLearnRec> {

    public LearnRecUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    protected String createQuery() {
        return "UPDATE OR ABORT `learnRec` SET `id` = ?,`date` = ?,`needLearnWordIds` = ?,`learnedWordIds` = ? WHERE `id` = ?";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, DayLearnRec rec) {
        // The id fills both SET slot 1 and WHERE slot 5, so the row keeps its id. For example, id
        // 7 gives SET id = 7 … WHERE id = 7.
        statement.bindLong(1, rec.id);
        bindText(statement, 2, rec.date);
        bindText(statement, 3, rec.needLearnWordIds);
        bindText(statement, 4, rec.learnedWordIds);
        statement.bindLong(5, rec.id);
    }

    /**
     * Binds NULL for a null string, because bindString does not take null; otherwise it binds the
     * text as is.
     */
    static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
