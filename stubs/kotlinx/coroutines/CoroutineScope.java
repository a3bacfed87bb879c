// Stand-in for kotlinx.coroutines' CoroutineScope: x() is the context its coroutines start from.
package kotlinx.coroutines;

public interface CoroutineScope {
    coroutines.CoroutineContext getCoroutineContext();
}
