// Stand-in for ExoPlayer's seek map: its duration (unset when unknown) and whether it can seek.
package v1;

public interface b0_2 {
    long i();

    boolean b();
}
