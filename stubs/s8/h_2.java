// Stand-in for kotlinx.coroutines' read-only StateFlow view: wraps the mutable flow that screens collect.
package s8;

public final class h_2 {
    public final p_2 flow;

    public h_2(p_2 flow) {
        this.flow = flow;
    }
}
