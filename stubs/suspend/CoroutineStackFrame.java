// Stand-in for Kotlin's CoroutineStackFrame.
package suspend;

public interface CoroutineStackFrame {
    CoroutineStackFrame getCallerFrame();
}
