// Stand-in for ExoPlayer's playback info update: the new info (b), the operations it acknowledges (c) and the discontinuity (d, e) and play-when-ready (f, g) changes.
package j1;

public final class j0_2 {
    public final c1_2 b;
    public int c;
    public boolean d;
    public int e;
    public boolean f;
    public int g;

    public j0_2(c1_2 playbackInfo) {
        this.b = playbackInfo;
    }
}
