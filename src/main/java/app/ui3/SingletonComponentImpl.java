/*
 * Holds the singleton-scope state that other components reach through public fields: the
 * application context module, two ComponentModule instances, and a provider of the record database
 * that builds it only when asked.
 */
package app.ui3;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import androidx.room.RoomDatabase;

import me.gm.cleaner.plugin.dao.MediaProviderRecordDatabase;

/**
 * Singleton component built by MultiHandler's injector role from the App's context module.
 */
public final class SingletonComponentImpl extends AppComponentImpl {
    public final ApplicationContextModule contextModule;
    public final ComponentModule primaryModule;
    public final ComponentModule secondaryModule;
    /**
     * The one MediaProviderRecordDatabase, built on first use on the app's database file.
     */
    public final javax.inject.Provider recordDatabaseProvider;

    public SingletonComponentImpl(ApplicationContextModule contextModule, ComponentModule primaryModule,
                                  ComponentModule secondaryModule) {
        this.contextModule = contextModule;
        this.primaryModule = primaryModule;
        this.secondaryModule = secondaryModule;
        // The lambda reads contextModule.context only when the provider is first asked, so
        // constructing the component never opens the database; the string is the database's file
        // name.
        this.recordDatabaseProvider = app.scope.ScopedProvider.wrap(() -> RoomDatabase.Builder.build(contextModule.context,
                MediaProviderRecordDatabase.class, "media_provider_record.db"));
    }
}
