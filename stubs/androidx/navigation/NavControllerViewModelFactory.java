// Stand-in for a view model factory of the build: kind 1 makes the navigation controller's view model.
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
