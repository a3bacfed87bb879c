// Stand-in for AndroidX Lifecycle's ViewModelStore: view models kept by key until cleared.
package androidx.lifecycle;

import java.util.LinkedHashMap;

public class ViewModelStore {
    public final LinkedHashMap<String, ViewModel> map = new LinkedHashMap<>();

    // Every view model hears onCleared once.
    public final void clear() {
        for (ViewModel viewModel : map.values()) {
            viewModel.onCleared();
        }
        map.clear();
    }
}
