// Stand-in for Kotlin's Continuation without its context: what can be resumed.
package coroutines;

public interface Resumable {
    /** Takes the raw value or an app.result.Failure. */
    void resumeWith(Object result);
}
