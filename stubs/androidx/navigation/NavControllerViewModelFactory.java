// Stand-in for AndroidX Navigation's NavControllerViewModel.FACTORY: makes the controller's view model, whatever the kind.
package androidx.navigation;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.navigation.NavControllerViewModel;

public final class NavControllerViewModelFactory implements ViewModelProvider.Factory {
    public final int kind;

    public NavControllerViewModelFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public ViewModel create(Class modelClass) {
        return new NavControllerViewModel();
    }
}
