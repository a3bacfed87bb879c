// Stand-in for Kotlin's emptySet: one shared immutable empty set.
package collections;

import java.util.Collections;
import java.util.Set;

public final class SetUtils {
    public static final Set EMPTY_SET = Collections.emptySet();

    private SetUtils() {
    }
}
