/*
 * Room implementation of the record database, built around the single table MediaProviderRecord.
 * It creates an invalidation tracker for that table and a framework SQLite open helper wrapped
 * around a RoomOpenHelper callback. It declares no auto-migrations and one type-converter entry,
 * and hands out one DAO instance, created on first request and then reused.
 */
package me.gm.cleaner.plugin.dao;

import androidx.core.view.WindowInsetsControllerCompat;

import data.InjectorBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class MediaProviderRecordDatabase_Impl extends MediaProviderRecordDatabase {

    /**
     * Volatile so the unlocked null check in recordDao sees a fully constructed DAO.
     */
    public volatile InjectorBuilder _recordDao;

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Empty shadow-table and view maps: only the base table is tracked, by name.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "MediaProviderRecord");
    }

    @Override
    public void clearAllTables() {
        // Room's check fails on the main thread unless the configuration allows main-thread
        // queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.assertNotMainThread();
            super.assertNotMainThread();
            final SupportSQLiteDatabase _db_1 = super.getOpenHelper().getWritableDatabase();
            // Triggers are synced before the transaction starts so invalidation observers see the
            // delete.
            invalidationTracker.syncTriggers(_db_1);
            // With write-ahead logging a non-exclusive transaction lets readers keep going during
            // the delete.
            if (_db_1.isWriteAheadLoggingEnabled()) {
                _db_1.beginTransactionNonExclusive();
            } else {
                _db_1.beginTransaction();
            }
            _db.execSQL("DELETE FROM `MediaProviderRecord`");
            super.getOpenHelper().getWritableDatabase().setTransactionSuccessful();
        } finally {
            // The finally block ends the transaction even if the delete throws.
            super.endTransaction();
            // The checkpoint copies the log into the main file; VACUUM runs only outside a
            // transaction because SQLite rejects it inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(this));
        WindowInsetsControllerCompat.Impl factory = (WindowInsetsControllerCompat.Impl) config.sqliteOpenHelperFactory;
        factory.getClass();
        // The helper opens the configured database name under the configured context, with the
        // Room callback handling open events.
        return new androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper(config.context, config.name, _openCallback);
    }

    @Override
    public List getAutoMigrations() {
        return new ArrayList<>();
    }

    @Override
    public Set getRequiredAutoMigrationSpecs() {
        return new HashSet<Class<?>>();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // The DAO class maps to an empty list of required converters.
        _typeConvertersMap.put(InjectorBuilder.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public InjectorBuilder recordDao() {
        // Fast path without locking once the DAO exists; the synchronized recheck keeps two
        // threads from creating two DAOs.
        if (_recordDao != null) {
            return _recordDao;
        } else {
            synchronized(this) {
                if(_recordDao == null) {
                    _recordDao = new InjectorBuilder(this);
                }
                return _recordDao;
            }
        }
    }
}
