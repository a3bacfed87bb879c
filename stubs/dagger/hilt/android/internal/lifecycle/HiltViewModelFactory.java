// Stand-in for Hilt's HiltViewModelFactory: view models under the Hilt keys come from the view-model component, the others from the delegate factory.
package dagger.hilt.android.internal.lifecycle;

import androidx.lifecycle.j1_2;
import androidx.lifecycle.n1_2;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import java.util.Map;
import java.util.Set;
import javax.inject.Provider;

public final class HiltViewModelFactory implements n1_2 {
    public final Set hiltViewModelKeys;
    public final n1_2 delegate;
    public final ViewModelComponentBuilder componentBuilder;

    public HiltViewModelFactory(Set hiltViewModelKeys, n1_2 delegate, ViewModelComponentBuilder componentBuilder) {
        this.hiltViewModelKeys = hiltViewModelKeys;
        this.delegate = delegate;
        this.componentBuilder = componentBuilder;
    }

    @Override
    public j1_2 a(Class modelClass) {
        if (!hiltViewModelKeys.contains(modelClass.getName())) {
            return delegate.a(modelClass);
        }
        Map viewModels = componentBuilder.getHiltViewModelMap();
        Provider provider = (Provider) viewModels.get(modelClass.getName());
        if (provider == null) {
            throw new IllegalStateException("Expected the @HiltViewModel-annotated class '" + modelClass.getName() + "' to be available in the multi-binding of @HiltViewModelMap but none was found.");
        }
        return (j1_2) provider.get();
    }
}
