// Stand-in for Hilt's ViewModelComponentBuilder: gives the view models that the view-model component provides, by class name.
package c7;

import java.util.Map;

public interface a_2 {
    // the @HiltViewModel map of the built component
    Map a();
}
