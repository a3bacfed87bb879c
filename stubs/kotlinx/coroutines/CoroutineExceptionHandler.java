// Stand-in for kotlinx.coroutines' CoroutineExceptionHandler: takes a coroutine's failure.
package kotlinx.coroutines;

public interface CoroutineExceptionHandler {
    void handleException(coroutines.CoroutineContext context, Throwable exception);
}
