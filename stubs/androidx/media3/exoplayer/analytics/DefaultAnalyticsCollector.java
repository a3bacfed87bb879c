// Stand-in for ExoPlayer's analytics collector: stamps events and sends them to its listeners.
package androidx.media3.exoplayer.analytics;

import android.os.SystemClock;
import androidx.media3.common.util.ListenerSet;

import java.util.function.Consumer;

public final class DefaultAnalyticsCollector {
    public final ListenerSet listeners = new ListenerSet();

    public AnalyticsListener.EventTime generateReadingMediaPeriodEventTime() {
        return new AnalyticsListener.EventTime(SystemClock.elapsedRealtime());
    }

    public void sendEvent(AnalyticsListener.EventTime eventTime, int eventId, Consumer event) {
        // eventTime is dropped; ExoPlayer's collector stores it under eventId first.
        listeners.sendEvent(eventId, event);
    }
}
