package app.ui3;

import e7.AppContextModule;

import w7.ComponentModule;

/**
 * Singleton component built by MultiHandler's injector role from the App's context module.
 */
public final class SingletonComponentImpl extends AppComponentImpl {
    public final AppContextModule contextModule;
    public final ComponentModule primaryModule;
    public final ComponentModule secondaryModule;

    public SingletonComponentImpl(AppContextModule contextModule, ComponentModule primaryModule,
                                  ComponentModule secondaryModule) {
        this.contextModule = contextModule;
        this.primaryModule = primaryModule;
        this.secondaryModule = secondaryModule;
    }
}
