// Stand-in for Room's InvalidationTracker: no observers; refresh collects the changed tables.
package androidx.room;

import android.database.Cursor;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class InvalidationTracker {
    public final String[] tableNames;
    /** Tracked tables written since they were last taken from here. */
    public final Set<String> changedTables = new LinkedHashSet<>();

    public InvalidationTracker(RoomDatabase database, Map shadowTables, Map viewTables, String... tableNames) {
        this.tableNames = tableNames;
    }

    /** Idempotent, so it runs before every transaction. */
    public void syncTriggers(SupportSQLiteDatabase db) {
        // Creates triggers for every table at once, unlike the library, which adds a table's
        // triggers only while an observer watches it.
        db.execSQL("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log"
                + " (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
        for (int id = 0; id < tableNames.length; id++) {
            db.execSQL("INSERT OR IGNORE INTO room_table_modification_log (table_id) VALUES (?)", new Object[]{id});
            for (String op : new String[]{"INSERT", "UPDATE", "DELETE"}) {
                db.execSQL("CREATE TEMP TRIGGER IF NOT EXISTS `room_table_modification_trigger_" + tableNames[id] + "_" + op
                        + "` AFTER " + op + " ON `" + tableNames[id] + "` BEGIN UPDATE room_table_modification_log"
                        + " SET invalidated = 1 WHERE table_id = " + id + "; END");
            }
        }
    }

    /**
     * Runs at once on the caller's thread and notifies no one, unlike the library's refresh, which
     * checks the log on a background executor.
     */
    public void refresh(SupportSQLiteDatabase db) {
        Cursor cursor = db.query("SELECT table_id FROM room_table_modification_log WHERE invalidated = 1");
        try {
            while (cursor.moveToNext()) {
                changedTables.add(tableNames[cursor.getInt(0)]);
            }
        } finally {
            cursor.close();
        }
        db.execSQL("UPDATE room_table_modification_log SET invalidated = 0");
    }
}
