// Stand-in for Kotlin coroutines' HandlerContext: a dispatcher posting to its handler (o).
package q8;

import android.os.Handler;

public final class c_2 {
    public final Handler o;

    public c_2(Handler o) {
        this.o = o;
    }
}
