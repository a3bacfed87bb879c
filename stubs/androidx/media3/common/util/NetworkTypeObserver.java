// Stand-in for ExoPlayer's NetworkTypeObserver: the network type is a value of any type here.
package androidx.media3.common.util;

public class NetworkTypeObserver {
    public volatile Object value;

    public Object getNetworkType() {
        return value;
    }

    // Stand-in for NetworkTypeObserver.Listener: gets the value posted to it.
    public interface Listener {
        void onNetworkTypeChanged(Object value);
    }
}
