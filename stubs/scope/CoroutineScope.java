// Stand-in for kotlinx.coroutines' CoroutineScope: the receiver a coroutine body runs in.
package scope;

public interface CoroutineScope {
}
