// Stand-in for AndroidX Lifecycle's ViewModelStore: view models kept by key until cleared.
package androidx.lifecycle;

import java.util.LinkedHashMap;

public class q1_2 {
    public final LinkedHashMap<String, j1_2> map = new LinkedHashMap<>();

    // clear: every view model hears onCleared once
    public final void a() {
        for (j1_2 viewModel : map.values()) {
            viewModel.b();
        }
        map.clear();
    }
}
