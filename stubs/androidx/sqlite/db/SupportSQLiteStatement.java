// Stand-in for AndroidX sqlite's SupportSQLiteStatement: a compiled statement (wraps SQLiteStatement).
package androidx.sqlite.db;

public interface SupportSQLiteStatement extends SupportSQLiteProgram {
    int executeUpdateDelete();

    long executeInsert();
}
