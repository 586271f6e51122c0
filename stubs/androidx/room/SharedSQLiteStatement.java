// Stand-in for AndroidX Room's SharedSQLiteStatement: one compiled statement of createQuery(), reused.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Unlike Room, acquire() makes no main-thread check, and the in-use flag is a plain boolean rather
 * than an atomic one.
 */
public abstract class SharedSQLiteStatement {
    protected final RoomDatabase mDatabase;
    private SupportSQLiteStatement mStatement;
    private boolean mInUse;

    public SharedSQLiteStatement(RoomDatabase database) {
        mDatabase = database;
    }

    protected abstract String createQuery();

    public SupportSQLiteStatement acquire() {
        if (mInUse || mStatement == null) {
            SupportSQLiteStatement stmt = mDatabase.compileStatement(createQuery());
            if (mInUse) {
                return stmt;
            }
            mStatement = stmt;
        }
        mInUse = true;
        return mStatement;
    }

    public void release(SupportSQLiteStatement statement) {
        if (statement == mStatement) {
            mStatement.clearBindings();
            mInUse = false;
        }
    }
}
