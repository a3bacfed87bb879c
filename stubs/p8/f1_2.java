// Stand-in for kotlinx.coroutines' LazyStandaloneCoroutine: a launched coroutine that keeps its block until started.
package p8;

public final class f1_2 extends l1_2 {
    public final f8.p_2 block;

    public f1_2(z7.j_2 parentContext, f8.p_2 block) {
        super(parentContext, false);
        this.block = block;
    }
}
