// Stand-in for kotlinx.coroutines' StateFlowImpl: the value only, no collectors.
package kotlinx.coroutines.flow;

public final class StateFlowImpl {
    public volatile Object value;

    public StateFlowImpl(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
