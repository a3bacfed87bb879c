// Stand-in for kotlinx.coroutines' UndeliveredElementException: a failure of an undelivered-element handler.
package kotlinx.coroutines.internal;

public final class UndeliveredElementException extends RuntimeException {
    public UndeliveredElementException(String message, Throwable cause) {
        super(message, cause);
    }
}
