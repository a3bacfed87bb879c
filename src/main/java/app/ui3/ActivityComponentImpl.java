/*
 * Holds the singleton-level and retained-level parents for one activity-level component, so both
 * parent graphs stay reachable from it; it declares no bindings of its own.
 */
package app.ui3;

public final class ActivityComponentImpl
        implements
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.components.ActivityComponent,
        dagger.hilt.internal.GeneratedComponent,
        InjectableComponent {

    public final SingletonComponentImpl singletonImpl;
    public final ActivityRetainedComponentImpl activityRetainedImpl;
    /**
     * Refers to this same instance and is assigned before the parent references.
     */
    public final ActivityComponentImpl self;

    public ActivityComponentImpl(SingletonComponentImpl singletonImpl,
                                 ActivityRetainedComponentImpl activityRetainedImpl) {
        this.self = this;
        this.singletonImpl = singletonImpl;
        this.activityRetainedImpl = activityRetainedImpl;
    }
}
