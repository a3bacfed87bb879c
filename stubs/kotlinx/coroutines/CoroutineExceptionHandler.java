// Stand-in for kotlinx.coroutines' CoroutineExceptionHandler.
package kotlinx.coroutines;

public interface CoroutineExceptionHandler {
    void handleException(coroutines.CoroutineContext context, Throwable exception);
}
