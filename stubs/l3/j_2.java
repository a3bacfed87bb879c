// Stand-in for Room's InvalidationTracker: temp triggers mark each tracked table that a write touches, and refresh collects the marked ones.
package l3;

import android.database.Cursor;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import o3.b_2;

public final class j_2 {
    public final String[] tableNames;
    /** Tracked tables written since they were last taken from here. */
    public final Set<String> changedTables = new LinkedHashSet<>();

    public j_2(q_2 database, Map shadowTables, Map viewTables, String... tableNames) {
        this.tableNames = tableNames;
    }

    /** syncTriggers: idempotent, so it runs before every transaction. */
    public void c(b_2 db) {
        db.n("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log"
                + " (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
        for (int id = 0; id < tableNames.length; id++) {
            db.n("INSERT OR IGNORE INTO room_table_modification_log (table_id) VALUES (?)", new Object[]{id});
            for (String op : new String[]{"INSERT", "UPDATE", "DELETE"}) {
                db.n("CREATE TEMP TRIGGER IF NOT EXISTS `room_table_modification_trigger_" + tableNames[id] + "_" + op
                        + "` AFTER " + op + " ON `" + tableNames[id] + "` BEGIN UPDATE room_table_modification_log"
                        + " SET invalidated = 1 WHERE table_id = " + id + "; END");
            }
        }
    }

    public void refresh(b_2 db) {
        Cursor cursor = db.Q("SELECT table_id FROM room_table_modification_log WHERE invalidated = 1");
        try {
            while (cursor.moveToNext()) {
                changedTables.add(tableNames[cursor.getInt(0)]);
            }
        } finally {
            cursor.close();
        }
        db.n("UPDATE room_table_modification_log SET invalidated = 0");
    }
}
