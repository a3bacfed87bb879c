// Stand-in for Kotlin's Sequence: values produced one at a time.
package sequences;

import java.util.Iterator;

public interface Sequence {
    Iterator iterator();
}
