// Stand-in for kotlinx.coroutines' CompletedExceptionally: the final state of a failed job.
package kotlinx.coroutines;

public final class CompletedExceptionally {
    public final Throwable cause;

    public CompletedExceptionally(Throwable cause) {
        this.cause = cause;
    }
}
