// Stand-in for kotlinx.coroutines' exception handler call: Y takes a failure of a coroutine running in context.
package kotlinx.coroutines;

public interface CoroutineExceptionHandler {
    void handleException(coroutines.CoroutineContext context, Throwable exception);
}
