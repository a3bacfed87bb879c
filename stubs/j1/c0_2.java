// Stand-in for ExoPlayer's component listener: renderer callbacks reach the player through it.
package j1;

public final class c0_2 {
    public final g0_2 m;

    public c0_2(g0_2 player) {
        this.m = player;
    }
}
