// Stand-in for AndroidX SQLite's SupportSQLiteOpenHelper: opens the database on first use.
package o3;

public interface e_2 {
    /** getWritableDatabase */
    b_2 K();
}
