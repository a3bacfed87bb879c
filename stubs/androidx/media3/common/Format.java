// Stand-in for ExoPlayer's Format: only the sample MIME type.
package androidx.media3.common;

public final class Format {
    public final String sampleMimeType;

    /**
     * ExoPlayer's Format has no public constructor and is built with Format.Builder.
     */
    public Format(String sampleMimeType) {
        this.sampleMimeType = sampleMimeType;
    }
}
