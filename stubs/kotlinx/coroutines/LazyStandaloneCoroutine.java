// Stand-in for kotlinx.coroutines' LazyStandaloneCoroutine: a launched coroutine that keeps its block until started.
package kotlinx.coroutines;

import functions.Function2;

public final class LazyStandaloneCoroutine extends StandaloneCoroutine {
    public final Function2 block;

    public LazyStandaloneCoroutine(coroutines.CoroutineContext parentContext, Function2 block) {
        super(parentContext, false);
        this.block = block;
    }
}
