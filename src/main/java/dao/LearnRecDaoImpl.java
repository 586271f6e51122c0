/*
 * Wraps a Room database with an insert statement and an update adapter for the learnRec table.
 * insert runs the statement inside its own transaction and returns the new row id, while the
 * adapters' bind methods share one null-aware text binder.
 */
package dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valtaza.endic.lib.model.bean.DayLearnRec;

/**
 * Access to table learnRec. Reads and updates go through AppHelper's functions over database and
 * updateAdapter; insert is here.
 */
public final class LearnRecDaoImpl {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<DayLearnRec> insertionAdapter;
    public final LearnRecUpdateAdapter updateAdapter;

    public LearnRecDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<DayLearnRec>(database) {
            @Override
            protected String createQuery() {
                // The id column is not bound, so the row id comes from the database. OR ABORT
                // makes a constraint violation fail the statement instead of replacing a row.
                return "INSERT OR ABORT INTO `learnRec` (`date`,`needLearnWordIds`,`learnedWordIds`) VALUES (?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, DayLearnRec rec) {
                // Binds through the shared helper so that null strings become SQL NULL, since
                // bindString does not accept null.
                LearnRecUpdateAdapter.bindText(statement, 1, rec.date);
                LearnRecUpdateAdapter.bindText(statement, 2, rec.needLearnWordIds);
                LearnRecUpdateAdapter.bindText(statement, 3, rec.learnedWordIds);
            }
        };
        this.updateAdapter = new LearnRecUpdateAdapter(database);
    }

    /**
     * Adds a row and returns its new id.
     */
    public long insert(DayLearnRec rec) {
        // Room forbids this blocking call inside a suspending transaction, and the check throws
        // before any work starts.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            long id = insertionAdapter.insertAndReturnId(rec);
            // Marking success before endTransaction commits the insert. If insertAndReturnId
            // throws, this line is skipped and the finally block rolls the insert back.
            database.setTransactionSuccessful();
            return id;
        } finally {
            database.endTransaction();
        }
    }
}
