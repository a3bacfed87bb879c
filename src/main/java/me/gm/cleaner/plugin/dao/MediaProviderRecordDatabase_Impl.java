package me.gm.cleaner.plugin.dao;

import b6.f_2;

import data.InjectorBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import l3.c_2;
import l3.j_2;
import l3.s_2;

import o3.b_2;
import o3.e_2;

public final class MediaProviderRecordDatabase_Impl extends MediaProviderRecordDatabase {

    public volatile InjectorBuilder _recordDao;

    @Override
    public j_2 d() {
        // There are no shadow tables or views. Only MediaProviderRecord is tracked.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new j_2(this, _shadowTablesMap, _viewTables, "MediaProviderRecord");
    }

    @Override
    public void c() {
        super.a();
        final b_2 _db = super.g().K();
        try {
            super.a();
            super.a();
            final b_2 _db_1 = super.g().K();
            // The delete runs inside a transaction. The finally block ends it even when the delete
            // throws.
            d.c(_db_1);
            if (_db_1.l()) {
                _db_1.B();
            } else {
                _db_1.h();
            }
            _db.n("DELETE FROM `MediaProviderRecord`");
            super.g().K().t();
        } finally {
            super.j();
            // A full checkpoint first moves the write-ahead log into the main file. The returned
            // cursor is closed at once.
            _db.Q("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.T()) {
                // VACUUM runs only when the check on _db passes, and its purpose is to reclaim the
                // space freed by the delete.
                _db.n("VACUUM");
            }
        }
    }

    @Override
    public e_2 e(final c_2 config) {
        final s_2 _openCallback = new s_2(config, new f0.j_2(this));
        f_2 factory = (f_2) config.c;
        factory.getClass();
        return new p3.g_2(config.a, config.b, _openCallback);
    }

    @Override
    public List f() {
        // No auto migrations are registered.
        return new ArrayList<>();
    }

    @Override
    public Set h() {
        final HashSet<Class<?>> _autoMigrationSpecsSet = new HashSet<Class<?>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public Map<Class<?>, List<Class<?>>> i() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // The DAO uses no type converters.
        _typeConvertersMap.put(InjectorBuilder.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public InjectorBuilder recordDao() {
        // Double-checked locking on the volatile field, so only one DAO is ever created.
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
