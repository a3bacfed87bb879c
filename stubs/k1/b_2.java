// Stand-in for ExoPlayer's analytics event time: when an event happened (elapsed realtime, ms).
package k1;

public final class b_2 {
    public final long a;

    public b_2(long realtimeMs) {
        this.a = realtimeMs;
    }
}
