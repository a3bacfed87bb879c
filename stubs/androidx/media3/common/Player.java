// Stand-in for ExoPlayer's Player: the outer type of its Listener.
package androidx.media3.common;

public interface Player {

    // Stand-in for ExoPlayer's player listener: the player events the code sends.
    public interface Listener extends androidx.media3.common.util.ListenerSet.Listener {
        default void onVideoSizeChanged(VideoSize size) {
        }

        /**
         * ExoPlayer's listener gets the old and new PositionInfo with the reason, not a position
         * in microseconds.
         */
        default void onPositionDiscontinuity(int reason, long positionUs) {
        }
    }
}
