// Stand-in for ExoPlayer's SeekMap.
package androidx.media3.extractor;

public interface SeekMap {
    /**
     * Unlike the library's SeekMap, this declares no getSeekPoints.
     */
    long getDurationUs();

    boolean isSeekable();

    // Stand-in for ExoPlayer's unseekable seek map of a given duration.
    public static final class Unseekable implements SeekMap {
        public final long durationUs;

        public Unseekable(long durationUs) {
            this.durationUs = durationUs;
        }

        @Override
        public long getDurationUs() {
            return durationUs;
        }

        @Override
        public boolean isSeekable() {
            return false;
        }
    }
}
