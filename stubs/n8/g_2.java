// Stand-in for Kotlin's Sequence: values produced one at a time.
package n8;

import java.util.Iterator;

public interface g_2 {
    Iterator iterator();
}
