// Stand-in for AndroidX Lifecycle's CreationExtras: extra values handed to a view-model factory.
package androidx.lifecycle.viewmodel;

import java.util.LinkedHashMap;

public class CreationExtras {
    /**
     * A raw map with keys of any type here, while AndroidX reads extras by typed Key through get.
     */
    public final LinkedHashMap map = new LinkedHashMap();

    // Stand-in for AndroidX Lifecycle's CreationExtras.Empty: the extras of an owner that has none.
    public static final class Empty extends CreationExtras {
        public static final Empty INSTANCE = new Empty();
    }
}
