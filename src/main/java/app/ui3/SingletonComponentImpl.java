package app.ui3;

import e7.AppContextModule;

import l3.DatabaseBuilder;

import me.gm.cleaner.plugin.dao.MediaProviderRecordDatabase;

import w7.ComponentModule;

/**
 * Singleton component built by MultiHandler's injector role from the App's context module.
 */
public final class SingletonComponentImpl extends AppComponentImpl {
    public final AppContextModule contextModule;
    public final ComponentModule primaryModule;
    public final ComponentModule secondaryModule;
    /**
     * The one MediaProviderRecordDatabase, built on first use on the app's database file.
     */
    public final u7.a_2 recordDatabaseProvider;

    public SingletonComponentImpl(AppContextModule contextModule, ComponentModule primaryModule,
                                  ComponentModule secondaryModule) {
        this.contextModule = contextModule;
        this.primaryModule = primaryModule;
        this.secondaryModule = secondaryModule;
        this.recordDatabaseProvider = g7.a_2.a(() -> DatabaseBuilder.build(contextModule.context,
                MediaProviderRecordDatabase.class, "media_provider_record.db"));
    }
}
