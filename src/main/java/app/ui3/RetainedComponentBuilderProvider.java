/*
 * Provider that returns a new RetainedLifecycleImpl on every get() call.
 */
package app.ui3;

public final class RetainedComponentBuilderProvider implements javax.inject.Provider {

    @Override
    public final Object get() {
        return new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();
    }
}
