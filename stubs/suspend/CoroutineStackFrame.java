// Stand-in for Kotlin's CoroutineStackFrame: a continuation that knows the frame that called it.
package suspend;

public interface CoroutineStackFrame {
    /** The caller's frame, or null at the bottom. */
    CoroutineStackFrame getCallerFrame();
}
