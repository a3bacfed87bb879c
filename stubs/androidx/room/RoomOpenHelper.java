// Stand-in for Room's RoomOpenHelper: no schema checks or migrations.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class RoomOpenHelper {
    public final Delegate delegate;

    public RoomOpenHelper(DatabaseConfiguration config, Delegate delegate) {
        this.delegate = delegate;
    }

    public int version() {
        return delegate.version;
    }

    /**
     * Writes no room_master_table identity row, unlike the library's onCreate.
     */
    public void onCreate(SupportSQLiteDatabase db) {
        delegate.createAllTables(db);
    }

    public void onOpen(SupportSQLiteDatabase db) {
        delegate.onOpen(db);
    }

    // Stand-in for the Room delegate generated with MediaProviderRecordDatabase_Impl: creates the record table and syncs the tracker on open.
    public static final class Delegate {
        public final RoomDatabase database;
        /**
         * Always 1, where a generated delegate carries the schema version.
         */
        public final int version = 1;

        public Delegate(RoomDatabase database) {
            this.database = database;
        }

        public void createAllTables(SupportSQLiteDatabase db) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `MediaProviderRecord` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                    + " `timeMillis` INTEGER NOT NULL, `packageName` TEXT NOT NULL,"
                    + " `description` TEXT, `aliases` TEXT)");
        }

        public void onOpen(SupportSQLiteDatabase db) {
            database.invalidationTracker.syncTriggers(db);
        }
    }
}
