// Stand-in for AndroidX SQLite's SupportSQLiteOpenHelper: opens the database on first use.
package androidx.sqlite.db;

/**
 * Only writable access; the library's helper also reads and closes.
 */
public interface SupportSQLiteOpenHelper {
    SupportSQLiteDatabase getWritableDatabase();
}
