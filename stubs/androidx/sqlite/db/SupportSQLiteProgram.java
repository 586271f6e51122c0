// Stand-in for AndroidX sqlite's SupportSQLiteProgram: typed argument binding (1-based indexes).
package androidx.sqlite.db;

public interface SupportSQLiteProgram {
    void bindNull(int index);

    void bindLong(int index, long value);

    void bindString(int index, String value);

    void clearBindings();
}
