// Stand-in for RecyclerView's adapter data observer: hears of data set and item range changes.
package k3;

public abstract class a1_2 {
    public void a() {
    }

    // A range change is a data set change unless an observer knows better.
    public void c(int start, int count, Object payload) {
        a();
    }
}
