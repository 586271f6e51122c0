// Stand-in for AndroidX Room's RoomDatabase: a thin wrapper over one android.database.sqlite.SQLiteDatabase
// (given with init(SQLiteDatabase) or opened lazily by an overridden openDatabase()).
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

public abstract class RoomDatabase {
    private SQLiteDatabase mDatabase;

    public RoomDatabase() {
    }

    /** Makes this Room database work on the given open SQLite database. */
    public void init(SQLiteDatabase database) {
        mDatabase = database;
    }

    /** Opens the database on first use when init was not called; subclasses override it. */
    protected SQLiteDatabase openDatabase() {
        throw new IllegalStateException(getClass().getName() + " has no database: call init(SQLiteDatabase)");
    }

    public SQLiteDatabase getSQLiteDatabase() {
        if (mDatabase == null) {
            mDatabase = openDatabase();
        }
        return mDatabase;
    }

    public boolean isOpen() {
        return mDatabase != null && mDatabase.isOpen();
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

    public Cursor query(String sql, Object[] args) {
        return query(new SimpleQuery(sql, args), null);
    }

    public Cursor query(SupportSQLiteQuery query) {
        return query(query, null);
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
        public void bindDouble(int index, double value) {
            program.bindDouble(index, value);
        }

        @Override
        public void bindString(int index, String value) {
            program.bindString(index, value);
        }

        @Override
        public void bindBlob(int index, byte[] value) {
            program.bindBlob(index, value);
        }

        @Override
        public void clearBindings() {
            program.clearBindings();
        }

        @Override
        public void close() {
            program.close();
        }
    }

    static final class Statement extends Program implements SupportSQLiteStatement {
        private final SQLiteStatement statement;

        Statement(SQLiteStatement statement) {
            super(statement);
            this.statement = statement;
        }

        @Override
        public void execute() {
            statement.execute();
        }

        @Override
        public int executeUpdateDelete() {
            return statement.executeUpdateDelete();
        }

        @Override
        public long executeInsert() {
            return statement.executeInsert();
        }

        @Override
        public long simpleQueryForLong() {
            return statement.simpleQueryForLong();
        }

        @Override
        public String simpleQueryForString() {
            return statement.simpleQueryForString();
        }
    }

    private static final class SimpleQuery implements SupportSQLiteQuery {
        private final String sql;
        private final Object[] args;

        SimpleQuery(String sql, Object[] args) {
            this.sql = sql;
            this.args = args == null ? new Object[0] : args;
        }

        @Override
        public String getSql() {
            return sql;
        }

        @Override
        public void bindTo(SupportSQLiteProgram program) {
            for (int i = 0; i < args.length; i++) {
                Object a = args[i];
                if (a == null) {
                    program.bindNull(i + 1);
                } else if (a instanceof byte[]) {
                    program.bindBlob(i + 1, (byte[]) a);
                } else if (a instanceof Float || a instanceof Double) {
                    program.bindDouble(i + 1, ((Number) a).doubleValue());
                } else if (a instanceof Number) {
                    program.bindLong(i + 1, ((Number) a).longValue());
                } else if (a instanceof Boolean) {
                    program.bindLong(i + 1, (Boolean) a ? 1 : 0);
                } else {
                    program.bindString(i + 1, a.toString());
                }
            }
        }

        @Override
        public int getArgCount() {
            return args.length;
        }
    }
}
