// Stand-in for a view model factory of the build: kind 1 makes the navigation controller's view model.
package androidx.navigation;

import androidx.lifecycle.j1_2;
import androidx.lifecycle.n1_2;

import app.navigation.NavControllerViewModel;

public final class NavControllerViewModelFactory implements n1_2 {
    public final int kind;

    public NavControllerViewModelFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public j1_2 a(Class modelClass) {
        return new NavControllerViewModel();
    }
}
