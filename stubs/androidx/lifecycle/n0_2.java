// Stand-in for AndroidX Lifecycle's MutableLiveData: holds the latest value set.
package androidx.lifecycle;

public class n0_2 {
    public volatile Object value;

    public n0_2() {
    }

    public n0_2(Object value) {
        this.value = value;
    }

    // setValue
    public void h(Object value) {
        this.value = value;
    }
}
