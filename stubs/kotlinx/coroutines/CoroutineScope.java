// Stand-in for kotlinx.coroutines' CoroutineScope.
package kotlinx.coroutines;

public interface CoroutineScope {
    coroutines.CoroutineContext getCoroutineContext();
}
