// Stand-in for kotlinx.coroutines' MutableStateFlow: holds the latest value.
package s8;

public final class p_2 {
    public volatile Object value;

    public p_2(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
