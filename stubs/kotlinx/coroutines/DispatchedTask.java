// Stand-in for kotlinx.coroutines' DispatchedTask.
package kotlinx.coroutines;

public abstract class DispatchedTask implements Runnable {
    /** Takes the state to resume with: the value, or a CompletedExceptionally for a failure. */
    public abstract Object takeState();

    public Throwable getExceptionalResult(Object state) {
        return state instanceof CompletedExceptionally ? ((CompletedExceptionally) state).cause : null;
    }

    public Object getSuccessfulResult(Object state) {
        return state;
    }
}
