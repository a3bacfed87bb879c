// Stand-in for AndroidX Selection's SelectionTracker: keeps the keys of the selected items.
package androidx.recyclerview.selection;

import java.util.LinkedHashSet;

public class SelectionTracker {
    public final LinkedHashSet<Object> selection = new LinkedHashSet<>();

    public boolean hasSelection() {
        return !selection.isEmpty();
    }
}
