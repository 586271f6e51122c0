// Stand-in for AndroidX Room's RoomSQLiteQuery: SQL plus long arguments bound later to the real query
// (no pooling: acquire makes a new one, release clears it).
package androidx.room;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.Arrays;

public class RoomSQLiteQuery implements SupportSQLiteQuery {
    private final String mQuery;
    /** Argument i + 1; null while unbound. */
    private final Long[] mArgs;

    private RoomSQLiteQuery(String query, int argCount) {
        mQuery = query;
        mArgs = new Long[argCount];
    }

    public static RoomSQLiteQuery acquire(String query, int argumentCount) {
        return new RoomSQLiteQuery(query, argumentCount);
    }

    @Override
    public String getSql() {
        return mQuery;
    }

    @Override
    public void bindTo(SupportSQLiteProgram program) {
        for (int i = 1; i <= mArgs.length; i++) {
            if (mArgs[i - 1] == null) {
                program.bindNull(i);
            } else {
                program.bindLong(i, mArgs[i - 1]);
            }
        }
    }

    public void bindLong(int index, long value) {
        mArgs[index - 1] = value;
    }

    public void release() {
        Arrays.fill(mArgs, null);
    }
}
