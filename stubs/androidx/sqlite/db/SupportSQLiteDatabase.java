// Stand-in for AndroidX SQLite's SupportSQLiteDatabase: the calls Room makes on an open database.
package androidx.sqlite.db;

import android.database.Cursor;

public interface SupportSQLiteDatabase {
    /** isWriteAheadLoggingEnabled */
    boolean isWriteAheadLoggingEnabled();

    /** beginTransactionNonExclusive */
    void beginTransactionNonExclusive();

    /** beginTransaction */
    void beginTransaction();

    /** execSQL */
    void execSQL(String sql);

    /** execSQL with bound arguments */
    void execSQL(String sql, Object[] args);

    /** setTransactionSuccessful */
    void setTransactionSuccessful();

    void endTransaction();

    /** query */
    Cursor query(String sql);

    /** query with bound arguments */
    Cursor query(String sql, Object[] args);

    /** inTransaction */
    boolean inTransaction();

    /** setLocale; null selects the default locale. */
    void setLocale(Object locale);
}
