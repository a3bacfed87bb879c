// Stand-in for an ExoPlayer value source: c() reads the value it currently holds.
package f1;

public class s_2 {
    public volatile Object value;

    public Object c() {
        return value;
    }
}
