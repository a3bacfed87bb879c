// Stand-in for AndroidX SQLite's SupportSQLiteDatabase: the calls Room makes on an open database.
package o3;

import android.database.Cursor;

public interface b_2 {
    /** isWriteAheadLoggingEnabled */
    boolean l();

    /** beginTransactionNonExclusive */
    void B();

    /** beginTransaction */
    void h();

    /** execSQL */
    void n(String sql);

    /** execSQL with bound arguments */
    void n(String sql, Object[] args);

    /** setTransactionSuccessful */
    void t();

    void endTransaction();

    /** query */
    Cursor Q(String sql);

    /** query with bound arguments */
    Cursor Q(String sql, Object[] args);

    /** inTransaction */
    boolean T();

    /** setLocale; null selects the default locale. */
    void z(Object locale);
}
