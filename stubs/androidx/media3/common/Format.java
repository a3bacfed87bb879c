// Stand-in for ExoPlayer's media format: the sample MIME type a DRM session is acquired for.
package androidx.media3.common;

public final class Format {
    public final String sampleMimeType;

    public Format(String sampleMimeType) {
        this.sampleMimeType = sampleMimeType;
    }
}
