// Stand-in for AndroidX Lifecycle's SavedStateViewModelFactory: uses the (Application) or no-argument constructor.
package androidx.lifecycle;

import android.app.Application;
import android.os.Bundle;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class SavedStateViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;

    // The owner and its default arguments would seed a SavedStateHandle, which no view model here takes.
    public SavedStateViewModelFactory(Application application, Object owner, Bundle defaultArgs) {
        this.application = application;
    }

    @Override
    public ViewModel create(Class modelClass) {
        return create(modelClass, CreationExtras.Empty.INSTANCE);
    }

    // The application the creation extras carry comes first.
    @Override
    public ViewModel create(Class modelClass, CreationExtras extras) {
        Object app = extras.map.getOrDefault("application", application);
        try {
            if (AndroidViewModel.class.isAssignableFrom(modelClass) && app != null) {
                return (ViewModel) modelClass.getConstructor(Application.class).newInstance(app);
            }
            return (ViewModel) modelClass.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
