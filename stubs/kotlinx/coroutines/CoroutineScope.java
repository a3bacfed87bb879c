// Stand-in for kotlinx.coroutines' CoroutineScope: the context its coroutines start from.
package kotlinx.coroutines;

public interface CoroutineScope {
    coroutines.CoroutineContext getCoroutineContext();
}
