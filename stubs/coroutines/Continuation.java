// Stand-in for Kotlin's Continuation: resumed with a value or an app.result.Failure.
package coroutines;

public interface Continuation extends Resumable {
    CoroutineContext getContext();

    void resumeWithResult(Object result);

    @Override
    default void resumeWith(Object result) {
        resumeWithResult(result);
    }
}
