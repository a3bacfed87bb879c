// Stand-in for kotlinx.coroutines' CompletedExceptionally: the final state of a job that failed with a.
package p8;

public final class m_2 {
    public final Throwable a;

    public m_2(Throwable a) {
        this.a = a;
    }
}
