// Stand-in for Hilt's HiltViewModelFactory: view models under the Hilt keys come from the view-model component, the others from the delegate factory.
package dagger.hilt.android.internal.lifecycle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import java.util.Set;
import javax.inject.Provider;

public final class HiltViewModelFactory implements ViewModelProvider.Factory {
    public final Set hiltViewModelKeys;
    public final ViewModelProvider.Factory delegate;
    public final ViewModelComponentBuilder componentBuilder;

    public HiltViewModelFactory(Set hiltViewModelKeys, ViewModelProvider.Factory delegate, ViewModelComponentBuilder componentBuilder) {
        this.hiltViewModelKeys = hiltViewModelKeys;
        this.delegate = delegate;
        this.componentBuilder = componentBuilder;
    }

    @Override
    public ViewModel create(Class modelClass) {
        if (!hiltViewModelKeys.contains(modelClass.getName())) {
            return delegate.create(modelClass);
        }
        // One builder's map serves every call, while Hilt builds a fresh view-model component with
        // a SavedStateHandle for each view model.
        Provider provider = (Provider) componentBuilder.getHiltViewModelMap().get(modelClass.getName());
        if (provider == null) {
            throw new IllegalStateException("Expected the @HiltViewModel-annotated class '" + modelClass.getName() + "' to be available in the multi-binding of @HiltViewModelMap but none was found.");
        }
        return (ViewModel) provider.get();
    }
}
