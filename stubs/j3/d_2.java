// Stand-in for AndroidX Selection's SelectionTracker: keeps the keys of the selected items.
package j3;

import java.util.LinkedHashSet;

public class d_2 {
    public final LinkedHashSet<Object> selection = new LinkedHashSet<>();

    // hasSelection
    public boolean h() {
        return !selection.isEmpty();
    }
}
