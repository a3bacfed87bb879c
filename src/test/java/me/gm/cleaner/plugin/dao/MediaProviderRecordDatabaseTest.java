package me.gm.cleaner.plugin.dao;

import static org.junit.Assert.*;

import android.database.Cursor;

import l3.c_2;
import o3.b_2;
import p3.OpenHelperFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MediaProviderRecordDatabaseTest {

    private static long count(b_2 db) {
        try (Cursor cursor = db.Q("SELECT COUNT(*) FROM MediaProviderRecord")) {
            cursor.moveToFirst();
            return cursor.getLong(0);
        }
    }

    @Test
    public void opensTracksAndClearsTheRecordTable() {
        MediaProviderRecordDatabase_Impl database = new MediaProviderRecordDatabase_Impl();
        database.init(new c_2(RuntimeEnvironment.getApplication(), "records.db", new OpenHelperFactory(), true));
        b_2 db = database.g().K();
        db.n("INSERT INTO MediaProviderRecord (timeMillis, packageName) VALUES (?, ?), (?, ?)",
                new Object[]{1L, "a", 2L, "b"});
        assertEquals(2, count(db));
        assertSame(database.recordDao(), database.recordDao());

        database.c();
        assertEquals(0, count(db));
        assertFalse(db.T());
        // The tracker saw the delete when the transaction ended.
        assertTrue(database.d.changedTables.contains("MediaProviderRecord"));
    }
}
