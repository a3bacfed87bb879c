/*
 * Builds the Room-generated database on the framework SQLite helper and inserts two records. It
 * then clears every table and checks the row count, the transaction state and the invalidation
 * tracker.
 */
package me.gm.cleaner.plugin.dao;

import static org.junit.Assert.*;

import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MediaProviderRecordDatabaseTest {

    private static long count(SupportSQLiteDatabase db) {
        // COUNT(*) always returns one row, so moveToFirst needs no check; try-with-resources
        // closes the cursor.
        try (Cursor cursor = db.query("SELECT COUNT(*) FROM MediaProviderRecord")) {
            cursor.moveToFirst();
            return cursor.getLong(0);
        }
    }

    @Test
    public void opensTracksAndClearsTheRecordTable() {
        MediaProviderRecordDatabase_Impl database = new MediaProviderRecordDatabase_Impl();
        database.init(new DatabaseConfiguration(RuntimeEnvironment.getApplication(), "records.db", new FrameworkSQLiteOpenHelperFactory(), true));
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        // One statement inserts two rows, with times 1 and 2, so the count is 2.
        db.execSQL("INSERT INTO MediaProviderRecord (timeMillis, packageName) VALUES (?, ?), (?, ?)",
                new Object[]{1L, "a", 2L, "b"});
        assertEquals(2, count(db));

        database.clearAllTables();
        assertEquals(0, count(db));
        // clearAllTables ends its own transaction and leaves none open on the connection.
        assertFalse(db.inTransaction());
        // The tracker saw the delete when the transaction ended.
        assertTrue(database.invalidationTracker.changedTables.contains("MediaProviderRecord"));
    }
}
