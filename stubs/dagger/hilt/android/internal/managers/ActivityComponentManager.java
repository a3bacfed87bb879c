// Stand-in for Hilt's ActivityComponentManager: the retained component is not kept across recreation.
package dagger.hilt.android.internal.managers;

import android.app.Activity;

import app.ui3.ActivityComponentImpl;
import app.ui3.ActivityRetainedComponentImpl;
import app.ui3.SingletonComponentImpl;
import dagger.hilt.internal.GeneratedComponentManager;

public final class ActivityComponentManager implements GeneratedComponentManager {
    public final Activity activity;
    public volatile Object component;
    public final Object lock = new Object();

    public ActivityComponentManager(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Object generatedComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    if (!(activity.getApplication() instanceof GeneratedComponentManager)) {
                        throw new IllegalStateException("Hilt Activity must be attached to an @HiltAndroidApp Application. Found: " + activity.getApplication().getClass());
                    }
                    SingletonComponentImpl singleton = (SingletonComponentImpl) ((GeneratedComponentManager) activity.getApplication()).generatedComponent();
                    // The activity is never handed to the component here, unlike Hilt, whose
                    // activity component builder binds it before building.
                    component = new ActivityComponentImpl(singleton, new ActivityRetainedComponentImpl(singleton));
                }
            }
        }
        return component;
    }

    // Stand-in for Hilt's ActivityComponentBuilderEntryPoint: an empty marker.
    public interface ActivityComponentBuilderEntryPoint {
    }
}
