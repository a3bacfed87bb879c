// Stand-in for an ExoPlayer value source: c() reads the value it currently holds.
package androidx.media3.common.util;

public class NetworkTypeObserver {
    public volatile Object value;

    public Object getNetworkType() {
        return value;
    }

    // Stand-in for an ExoPlayer callback that receives a value posted to it.
    public interface Listener {
        void onNetworkTypeChanged(Object value);
    }
}
