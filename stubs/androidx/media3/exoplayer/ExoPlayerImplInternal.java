// Stand-in for ExoPlayer's ExoPlayerImplInternal: the outer type of its PlaybackInfoUpdate.
package androidx.media3.exoplayer;

public final class ExoPlayerImplInternal {

    // Stand-in for ExoPlayer's playback info update: the new info and the changes it brings.
    public static final class PlaybackInfoUpdate {
        public final PlaybackInfo playbackInfo;
        public int operationAcks;
        public boolean positionDiscontinuity;
        public int discontinuityReason;
        public boolean hasPlayWhenReadyChangeReason;
        public int playWhenReadyChangeReason;

        public PlaybackInfoUpdate(PlaybackInfo playbackInfo) {
            this.playbackInfo = playbackInfo;
        }
    }
}
