// Stand-in for Kotlin's collection builders: setOf over an array, keeping the given order.
package w7;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public final class j_2 {
    private j_2() {
    }

    public static Set t2(Object[] elements) {
        return new LinkedHashSet<>(Arrays.asList(elements));
    }
}
