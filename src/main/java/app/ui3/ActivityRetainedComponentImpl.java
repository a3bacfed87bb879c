/*
 * Retained-level component that keeps its singleton parent and a provider of retained lifecycle
 * objects.
 */
package app.ui3;

/**
 * Retained component.
 */
public final class ActivityRetainedComponentImpl
        implements dagger.hilt.android.components.ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {

    public final SingletonComponentImpl singletonImpl;
    public final javax.inject.Provider builderProvider;
    public final ActivityRetainedComponentImpl self;

    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonImpl) {
        this.self = this;
        this.singletonImpl = singletonImpl;
        // RetainedComponentBuilderProvider by itself returns a new RetainedLifecycleImpl on every
        // get(); callers hold only the wrapped provider.
        this.builderProvider = app.scope.ScopedProvider.wrap(new RetainedComponentBuilderProvider());
    }
}
