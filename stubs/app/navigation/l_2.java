// Stand-in for AndroidX Navigation's NavBackStackEntry: a destination (n) on the back stack with its arguments.
package app.navigation;

import android.os.Bundle;

import java.util.UUID;

public final class l_2 {
    // Companion marker that callers read before making an entry.
    public static final int y = 0;
    // Also the tag of the entry's fragment.
    public final String id;
    public final f0_2 n;
    private final Bundle args;

    public l_2(f0_2 n, Bundle args) {
        this(n, args, UUID.randomUUID().toString());
    }

    // An entry restored from a saved back stack keeps its id.
    public l_2(f0_2 n, Bundle args, String id) {
        this.n = n;
        this.args = args;
        this.id = id;
    }

    // A copy, so callers cannot change the entry's arguments.
    public Bundle c() {
        return args == null ? null : new Bundle(args);
    }
}
