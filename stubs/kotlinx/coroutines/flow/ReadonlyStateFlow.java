// Stand-in for kotlinx.coroutines' read-only StateFlow view: wraps the mutable flow that screens collect.
package kotlinx.coroutines.flow;

public final class ReadonlyStateFlow {
    public final StateFlowImpl flow;

    public ReadonlyStateFlow(StateFlowImpl flow) {
        this.flow = flow;
    }
}
