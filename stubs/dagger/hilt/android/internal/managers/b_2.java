// Stand-in for Hilt's ActivityComponentManager: builds the activity's component once, under the application's singleton component.
package dagger.hilt.android.internal.managers;

import android.app.Activity;

import app.ui3.ActivityComponentImpl;
import app.ui3.ActivityRetainedComponentImpl;
import app.ui3.SingletonComponentImpl;

public final class b_2 implements f7.b_2 {
    public final Activity activity;
    public volatile Object component;
    public final Object lock = new Object();

    public b_2(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Object e() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    if (!(activity.getApplication() instanceof f7.b_2)) {
                        throw new IllegalStateException("Hilt Activity must be attached to an @HiltAndroidApp Application. Found: " + activity.getApplication().getClass());
                    }
                    SingletonComponentImpl singleton = (SingletonComponentImpl) ((f7.b_2) activity.getApplication()).e();
                    component = new ActivityComponentImpl(singleton, new ActivityRetainedComponentImpl(singleton));
                }
            }
        }
        return component;
    }
}
