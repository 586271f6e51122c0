// Stand-in for AndroidX Room's RoomDatabase: a thin wrapper over one android.database.sqlite.SQLiteDatabase
// (opened lazily by an overridden openDatabase()).
package androidx.room;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteQuery;
import android.database.sqlite.SQLiteStatement;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Wraps one SQLiteDatabase opened on first use by the subclass's openDatabase(), where Room uses
 * an open helper; unlike Room, none of its query, statement or transaction calls checks for the
 * main thread, so they run there without throwing.
 */
public abstract class RoomDatabase {
    private SQLiteDatabase mDatabase;

    public RoomDatabase() {
    }

    /** Opens the database on first use; subclasses override it. */
    protected abstract SQLiteDatabase openDatabase();

    public SQLiteDatabase getSQLiteDatabase() {
        if (mDatabase == null) {
            mDatabase = openDatabase();
        }
        return mDatabase;
    }

    public void close() {
        if (mDatabase != null) {
            mDatabase.close();
            mDatabase = null;
        }
    }

    /** Room checks for a coroutine transaction here; there are none in this stand-in. */
    public void assertNotSuspendingTransaction() {
    }

    public void beginTransaction() {
        getSQLiteDatabase().beginTransaction();
    }

    public void setTransactionSuccessful() {
        getSQLiteDatabase().setTransactionSuccessful();
    }

    public void endTransaction() {
        getSQLiteDatabase().endTransaction();
    }

    public Cursor query(final SupportSQLiteQuery query, CancellationSignal signal) {
        return getSQLiteDatabase().rawQueryWithFactory(new SQLiteDatabase.CursorFactory() {
            @Override
            public Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver driver, String editTable, SQLiteQuery q) {
                query.bindTo(new Program(q));
                return new SQLiteCursor(driver, editTable, q);
            }
        }, query.getSql(), new String[0], null, signal);
    }

    public SupportSQLiteStatement compileStatement(String sql) {
        return new Statement(getSQLiteDatabase().compileStatement(sql));
    }

    /** Framework program seen as a SupportSQLiteProgram. */
    static class Program implements SupportSQLiteProgram {
        final SQLiteProgram program;

        Program(SQLiteProgram program) {
            this.program = program;
        }

        @Override
        public void bindNull(int index) {
            program.bindNull(index);
        }

        @Override
        public void bindLong(int index, long value) {
            program.bindLong(index, value);
        }

        @Override
        public void bindString(int index, String value) {
            program.bindString(index, value);
        }

        @Override
        public void clearBindings() {
            program.clearBindings();
        }
    }

    static final class Statement extends Program implements SupportSQLiteStatement {
        private final SQLiteStatement statement;

        Statement(SQLiteStatement statement) {
            super(statement);
            this.statement = statement;
        }

        @Override
        public int executeUpdateDelete() {
            return statement.executeUpdateDelete();
        }

        @Override
        public long executeInsert() {
            return statement.executeInsert();
        }
    }
}
