/*
 * Supplies view models by class name: getHiltViewModelMap maps a fully qualified class name to a
 * provider, and the view-model factory looks the requested class up there. The constructor keeps
 * the singleton and retained components for providers to reach.
 */
package app.ui3;

import java.util.Map;

import me.gm.cleaner.plugin.drawer.playground.PlaygroundViewModel;

/**
 * The view-model component Hilt generates for the app: it reaches the singleton and retained
 * components and provides the @HiltViewModel classes of this build by class name.
 */
public final class ViewModelComponentImpl implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    public final SingletonComponentImpl singletonImpl;
    public final ActivityRetainedComponentImpl activityRetainedImpl;

    public ViewModelComponentImpl(SingletonComponentImpl singletonImpl, ActivityRetainedComponentImpl activityRetainedImpl, int kind) {
        this.singletonImpl = singletonImpl;
        this.activityRetainedImpl = activityRetainedImpl;
    }

    /**
     * Map.of builds a new immutable map on each call, and a class absent from it has no provider
     * here.
     */
    @Override
    public Map getHiltViewModelMap() {
        // AboutViewModel and BinderViewModel are keys of MainActivity but not classes of this build.
        return Map.of(PlaygroundViewModel.class.getName(), (javax.inject.Provider) PlaygroundViewModel::new);
    }
}
