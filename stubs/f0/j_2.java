// Stand-in for the Room delegate generated with MediaProviderRecordDatabase_Impl: creates the record table and syncs the tracker on open.
package f0;

import l3.q_2;
import o3.b_2;

public final class j_2 {
    public final q_2 database;
    public final int version = 1;

    public j_2(q_2 database) {
        this.database = database;
    }

    public void createAllTables(b_2 db) {
        db.n("CREATE TABLE IF NOT EXISTS `MediaProviderRecord` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                + " `timeMillis` INTEGER NOT NULL, `packageName` TEXT NOT NULL,"
                + " `description` TEXT, `aliases` TEXT)");
    }

    public void onOpen(b_2 db) {
        database.d.c(db);
    }
}
