// Stand-in for kotlinx.coroutines' LazyStandaloneCoroutine: a launched coroutine that keeps its block until started.
package p8;

import functions.Function2;

public final class f1_2 extends l1_2 {
    public final Function2 block;

    public f1_2(coroutines.CoroutineContext parentContext, Function2 block) {
        super(parentContext, false);
        this.block = block;
    }
}
