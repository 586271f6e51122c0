// Stand-in for AndroidX sqlite's SupportSQLiteStatement: a compiled statement (wraps SQLiteStatement).
package androidx.sqlite.db;

public interface SupportSQLiteStatement extends SupportSQLiteProgram {
    void execute();

    int executeUpdateDelete();

    long executeInsert();

    long simpleQueryForLong();

    String simpleQueryForString();
}
