// Stand-in for kotlinx.coroutines' ReadonlyStateFlow: only its flow.
package kotlinx.coroutines.flow;

public final class ReadonlyStateFlow {
    public final StateFlowImpl flow;

    public ReadonlyStateFlow(StateFlowImpl flow) {
        this.flow = flow;
    }
}
