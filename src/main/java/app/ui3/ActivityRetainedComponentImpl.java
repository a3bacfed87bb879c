package app.ui3;

/**
 * Retained component. Its builder provider is wrapped by g7.a_2.a.
 */
public final class ActivityRetainedComponentImpl
        implements a7.a_2, dagger.hilt.android.internal.managers.a_2,
        dagger.hilt.android.internal.managers.f_2, f7.a_2 {

    public final SingletonComponentImpl singletonImpl;
    public final u7.a_2 builderProvider;
    public final ActivityRetainedComponentImpl self;

    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonImpl) {
        this.self = this;
        this.singletonImpl = singletonImpl;
        this.builderProvider = g7.a_2.a(new RetainedComponentBuilderProvider());
    }
}
