// Stand-in for kotlinx.coroutines' CompletedExceptionally.
package kotlinx.coroutines;

public final class CompletedExceptionally {
    public final Throwable cause;

    public CompletedExceptionally(Throwable cause) {
        this.cause = cause;
    }
}
