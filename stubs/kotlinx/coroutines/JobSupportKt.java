// Stand-in for kotlinx.coroutines' JobSupport helpers: unboxState only.
package kotlinx.coroutines;

public final class JobSupportKt {
    private JobSupportKt() {
    }

    /** A job's state as a value; AbstractCoroutine keeps final states unboxed, so it is the state itself. */
    public static Object unboxState(Object state) {
        return state;
    }
}
