// Stand-in for ExoPlayer's pre-acquired DRM session reference: its manager, its session once acquired, and whether it was released.
package m1;

public final class i_2 {
    public final j_2 p;
    public final Object m;
    public j_2.Session n;
    public boolean o;

    public i_2(j_2 manager, Object eventDispatcher) {
        this.p = manager;
        this.m = eventDispatcher;
    }
}
