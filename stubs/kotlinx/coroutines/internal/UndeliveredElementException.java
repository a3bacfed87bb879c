// Stand-in for kotlinx.coroutines' UndeliveredElementException.
package kotlinx.coroutines.internal;

public final class UndeliveredElementException extends RuntimeException {
    public UndeliveredElementException(String message, Throwable cause) {
        super(message, cause);
    }
}
