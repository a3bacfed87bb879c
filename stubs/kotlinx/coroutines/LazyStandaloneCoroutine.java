// Stand-in for kotlinx.coroutines' LazyStandaloneCoroutine: keeps its block, never starts it.
package kotlinx.coroutines;

import functions.Function2;

public final class LazyStandaloneCoroutine extends StandaloneCoroutine {
    public final Function2 block;

    public LazyStandaloneCoroutine(coroutines.CoroutineContext parentContext, Function2 block) {
        super(parentContext, false);
        this.block = block;
    }
}
