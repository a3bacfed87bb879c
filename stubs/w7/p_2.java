// Stand-in for Kotlin's EmptyList: m is the shared empty, read-only list.
package w7;

import java.util.Collections;
import java.util.List;

public final class p_2 {
    public static final List m = Collections.emptyList();

    private p_2() {
    }
}
