// Stand-in for kotlinx.coroutines' CompletedExceptionally: the final state of a job that failed with a.
package kotlinx.coroutines;

public final class CompletedExceptionally {
    public final Throwable cause;

    public CompletedExceptionally(Throwable a) {
        this.cause = a;
    }
}
