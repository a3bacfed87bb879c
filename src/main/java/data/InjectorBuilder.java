/*
 * Reads MediaProviderRecord rows for a time window with a raw SQL query through the open helper,
 * and turns each row into a RecordEntry.
 */
package data;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import androidx.room.RoomDatabase;

import records.RecordEntry;

/**
 * The records DAO of MediaProviderRecordDatabase; its database hands out one instance.
 */
public final class InjectorBuilder {
    public final RoomDatabase database;

    public InjectorBuilder(RoomDatabase database) {
        this.database = database;
    }

    /**
     * The records from start (inclusive) to end, oldest first: the package that made a record is its
     * title, and its aliases are kept one a line.
     */
    public List<RecordEntry> records(long start, long end) {
        // As Room's, it refuses the main thread.
        database.assertNotMainThread();
        List<RecordEntry> records = new ArrayList<>();
        // The window is half-open. With start 1000 and end 2000, a row at 1000 is included and a
        // row at 2000 is not, so back-to-back windows never return the same row twice.
        try (Cursor cursor = database.getOpenHelper().getWritableDatabase().query("SELECT packageName, description, aliases FROM MediaProviderRecord"
                + " WHERE timeMillis >= ? AND timeMillis < ? ORDER BY timeMillis", new Object[]{start, end})) {
            while (cursor.moveToNext()) {
                // A null aliases column gives an empty list rather than a list with one element.
                String aliases = cursor.getString(2);
                records.add(new RecordEntry(cursor.getString(0), cursor.getString(1),
                        aliases == null ? List.of() : List.of(aliases.split("\n"))));
            }
        }
        return records;
    }
}
