// Stand-in for AndroidX Lifecycle's SavedStateViewModelFactory: builds a view model through its (Application) or no-argument constructor.
package androidx.lifecycle;

import android.app.Application;
import android.os.Bundle;

public final class h1_2 implements n1_2 {
    public final Application application;

    // The owner and its default arguments would seed a SavedStateHandle, which no view model here takes.
    public h1_2(Application application, Object owner, Bundle defaultArgs) {
        this.application = application;
    }

    @Override
    public j1_2 a(Class modelClass) {
        return a(modelClass, a1.a_2.b);
    }

    // The application the creation extras carry comes first.
    @Override
    public j1_2 a(Class modelClass, a1.c_2 extras) {
        Object app = extras.map.getOrDefault("application", application);
        try {
            if (b_2.class.isAssignableFrom(modelClass) && app != null) {
                return (j1_2) modelClass.getConstructor(Application.class).newInstance(app);
            }
            return (j1_2) modelClass.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
