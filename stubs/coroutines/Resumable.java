// Stand-in for Kotlin's Continuation under its plain name: what can be resumed; z7.e_2 is the full one.
package coroutines;

public interface Resumable {
    /** Takes the raw value or an app.result.Failure. */
    void resumeWith(Object result);
}
