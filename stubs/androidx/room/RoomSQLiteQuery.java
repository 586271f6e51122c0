// Stand-in for AndroidX Room's RoomSQLiteQuery: SQL plus typed arguments bound later to the real query
// (no pooling: acquire makes a new one, release clears it).
package androidx.room;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public class RoomSQLiteQuery implements SupportSQLiteQuery, SupportSQLiteProgram {
    private static final int NULL = 1;
    private static final int LONG = 2;
    private static final int DOUBLE = 3;
    private static final int STRING = 4;
    private static final int BLOB = 5;

    private String mQuery;
    private int mArgCount;
    private int[] mTypes;
    private long[] mLongs;
    private double[] mDoubles;
    private String[] mStrings;
    private byte[][] mBlobs;

    private RoomSQLiteQuery(String query, int argCount) {
        mQuery = query;
        mArgCount = argCount;
        int n = argCount + 1;
        mTypes = new int[n];
        mLongs = new long[n];
        mDoubles = new double[n];
        mStrings = new String[n];
        mBlobs = new byte[n][];
    }

    public static RoomSQLiteQuery acquire(String query, int argumentCount) {
        return new RoomSQLiteQuery(query, argumentCount);
    }

    @Override
    public String getSql() {
        return mQuery;
    }

    @Override
    public int getArgCount() {
        return mArgCount;
    }

    @Override
    public void bindTo(SupportSQLiteProgram program) {
        for (int i = 1; i <= mArgCount; i++) {
            switch (mTypes[i]) {
                case LONG:
                    program.bindLong(i, mLongs[i]);
                    break;
                case DOUBLE:
                    program.bindDouble(i, mDoubles[i]);
                    break;
                case STRING:
                    program.bindString(i, mStrings[i]);
                    break;
                case BLOB:
                    program.bindBlob(i, mBlobs[i]);
                    break;
                default:
                    program.bindNull(i);
                    break;
            }
        }
    }

    @Override
    public void bindNull(int index) {
        mTypes[index] = NULL;
    }

    @Override
    public void bindLong(int index, long value) {
        mTypes[index] = LONG;
        mLongs[index] = value;
    }

    @Override
    public void bindDouble(int index, double value) {
        mTypes[index] = DOUBLE;
        mDoubles[index] = value;
    }

    @Override
    public void bindString(int index, String value) {
        mTypes[index] = STRING;
        mStrings[index] = value;
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        mTypes[index] = BLOB;
        mBlobs[index] = value;
    }

    @Override
    public void clearBindings() {
        java.util.Arrays.fill(mTypes, NULL);
        java.util.Arrays.fill(mStrings, null);
        java.util.Arrays.fill(mBlobs, null);
    }

    @Override
    public void close() {
    }

    public void release() {
        clearBindings();
    }
}
