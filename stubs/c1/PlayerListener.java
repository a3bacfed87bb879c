// Stand-in for ExoPlayer's player listener: the player events the code sends.
package c1;

public interface PlayerListener extends f1.ListenerSet.Listener {
    default void onVideoSizeChanged(y1_2 size) {
    }

    default void onPositionDiscontinuity(int reason, long positionUs) {
    }
}
