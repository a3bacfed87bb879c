// Stand-in for kotlinx.coroutines' UndeliveredElementException: a failure of an undelivered-element handler.
package androidx.fragment.app;

public final class x_2 extends RuntimeException {
    public x_2(String message, Throwable cause) {
        super(message, cause);
    }
}
