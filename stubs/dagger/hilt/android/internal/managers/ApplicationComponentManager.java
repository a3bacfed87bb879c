// Stand-in for Hilt's ApplicationComponentManager: its handler's supplier role builds the component.
package dagger.hilt.android.internal.managers;

import app.ui.nav.MultiHandler;

public final class ApplicationComponentManager implements dagger.hilt.internal.GeneratedComponentManager {
    public final MultiHandler componentSupplier;
    public volatile Object component;
    public final Object lock = new Object();

    public ApplicationComponentManager(MultiHandler componentSupplier) {
        this.componentSupplier = componentSupplier;
    }

    @Override
    public Object generatedComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = componentSupplier.buildInjector();
                }
            }
        }
        return component;
    }
}
