// Stand-in for Hilt's ViewModelComponentBuilder: gives the component's view-model providers by class name.
package dagger.hilt.android.internal.builders;

import java.util.Map;

public interface ViewModelComponentBuilder {
    Map getHiltViewModelMap();
}
