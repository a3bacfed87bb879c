// Stand-in for AndroidX Lifecycle's SavedStateViewModelFactory: builds a view model through its (Application) or no-argument constructor.
package androidx.lifecycle;

import android.app.Application;
import android.os.Bundle;

public final class h1_2 implements n1_2 {
    public final Application application;
    public final Object owner;
    public final Bundle defaultArgs;

    public h1_2(Application application, Object owner, Bundle defaultArgs) {
        this.application = application;
        this.owner = owner;
        this.defaultArgs = defaultArgs;
    }

    @Override
    public j1_2 a(Class modelClass) {
        try {
            if (b_2.class.isAssignableFrom(modelClass) && application != null) {
                return (j1_2) modelClass.getConstructor(Application.class).newInstance(application);
            }
            return (j1_2) modelClass.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
