// Stand-in for ExoPlayer's playback exception.
package androidx.media3.exoplayer;

public final class ExoPlaybackException extends Exception {
    /**
     * ExoPlayer builds it through static factories such as createForSource rather than a message
     * constructor, and it extends PlaybackException.
     */
    public ExoPlaybackException(String message) {
        super(message);
    }
}
