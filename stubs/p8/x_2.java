// Stand-in for kotlinx.coroutines' JobSupport helpers: reads a job's state as a value.
package p8;

public final class x_2 {
    private x_2() {
    }

    /** A job's state as a value; d1_2 keeps final states unboxed, so it is the state itself. */
    public static Object o(Object state) {
        return state;
    }
}
