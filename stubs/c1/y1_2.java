// Stand-in for ExoPlayer's video size: width and height in pixels.
package c1;

public final class y1_2 {
    public final int a;
    public final int b;

    public y1_2(int width, int height) {
        this.a = width;
        this.b = height;
    }
}
