// Stand-in for AndroidX sqlite's SupportSQLiteQuery: SQL text plus the arguments it binds.
package androidx.sqlite.db;

public interface SupportSQLiteQuery {
    String getSql();

    void bindTo(SupportSQLiteProgram statement);
}
