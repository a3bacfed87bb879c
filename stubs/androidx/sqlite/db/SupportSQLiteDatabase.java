// Stand-in for AndroidX SQLite's SupportSQLiteDatabase: the calls Room makes on an open database.
package androidx.sqlite.db;

import android.database.Cursor;

/**
 * Lacks most of the library's calls, such as insert and compileStatement.
 */
public interface SupportSQLiteDatabase {
    boolean isWriteAheadLoggingEnabled();

    void beginTransactionNonExclusive();

    void beginTransaction();

    void execSQL(String sql);

    void execSQL(String sql, Object[] args);

    void setTransactionSuccessful();

    void endTransaction();

    Cursor query(String sql);

    Cursor query(String sql, Object[] args);

    boolean inTransaction();

    /** Null selects the default locale. */
    void setLocale(Object locale);
}
