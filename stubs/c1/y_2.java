// Stand-in for ExoPlayer's media format: the sample MIME type a DRM session is acquired for.
package c1;

public final class y_2 {
    public final String l;

    public y_2(String sampleMimeType) {
        this.l = sampleMimeType;
    }
}
