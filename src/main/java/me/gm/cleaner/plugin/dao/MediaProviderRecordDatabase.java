package me.gm.cleaner.plugin.dao;

import data.InjectorBuilder;

import l3.q_2;

/**
 * MediaProviderRecordDatabase_Impl supplies the concrete recordDao.
 */
public abstract class MediaProviderRecordDatabase extends q_2 {
    /**
     * The implementation returns one shared instance on every call.
     */
    public abstract InjectorBuilder recordDao();
}
