/*
 * Room database with one abstract accessor for its record DAO.
 */
package me.gm.cleaner.plugin.dao;

import data.InjectorBuilder;

import androidx.room.RoomDatabase;

public abstract class MediaProviderRecordDatabase extends RoomDatabase {
    public abstract InjectorBuilder recordDao();
}
