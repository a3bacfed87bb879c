// Stand-in for an ExoPlayer callback that receives a value posted to it.
package s1;

public interface e_2 {
    void a(Object value);
}
