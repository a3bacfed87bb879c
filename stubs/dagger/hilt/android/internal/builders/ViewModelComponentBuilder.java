// Stand-in for Hilt's ViewModelComponentBuilder: gives the view models that the view-model component provides, by class name.
package dagger.hilt.android.internal.builders;

import java.util.Map;

public interface ViewModelComponentBuilder {
    Map getHiltViewModelMap();
}
