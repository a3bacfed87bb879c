// Stand-in for Kotlin's CoroutineStackFrame: a continuation that knows the frame that called it.
package b8;

public interface d_2 {
    /** The caller's frame, or null at the bottom. */
    d_2 f();
}
