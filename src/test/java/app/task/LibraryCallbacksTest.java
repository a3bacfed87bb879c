/*
 * Runs DispatchRunnable directly against library callback objects to show that each kind number
 * delivers its payload to the right target. The run helper builds the runnable and runs it at once
 * on the test thread, and Robolectric supplies the looper, logs and views. One test covers font,
 * fragment transition, delayed, JSON and failing kinds. The next follows player updates, renderer
 * events, surfaces, DRM and media periods into an ExoPlayerImpl whose listeners record every event
 * in order. The last shows the error a date field gets for invalid input.
 */
package app.task;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.Surface;

import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.SpecialEffectsController;
import androidx.media3.common.Format;

import com.google.android.material.datepicker.DateFormatTextWatcher;
import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.module.JsonListener;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;
import androidx.media3.common.util.NetworkTypeObserver;
import androidx.media3.exoplayer.ExoPlayerImpl;
import androidx.media3.exoplayer.PlaybackInfo;
import androidx.media3.exoplayer.PlaylistTimeline;
import androidx.media3.exoplayer.ExoPlayerImplInternal;
import androidx.media3.exoplayer.PlayerMessage;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaPeriod;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import androidx.media3.exoplayer.video.VideoSink;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import me.gm.cleaner.plugin.R;
import okhttp3.internal.tls.CertificateChainCleaner;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LibraryCallbacksTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The runnable runs synchronously, so each effect can be asserted on the next line.
     */
    private static void run(Object target, int kind, Object payload) {
        new DispatchRunnable(target, kind, payload).run();
    }

    @Test
    public void callbacksReachTheirTargets() throws Exception {
        // clean returns the chain unchanged; the test only reads the typeface field that kind 1
        // sets.
        CertificateChainCleaner fontCallback = new CertificateChainCleaner() {
            @Override
            public List clean(String hostname, List chain) {
                return chain;
            }
        };
        run(fontCallback, 1, Typeface.MONOSPACE);
        assertEquals(Typeface.MONOSPACE, fontCallback.typeface);

        // The operation completes with its last effect; the log is written only at verbose level.
        SpecialEffectsController.Operation operation = new SpecialEffectsController.Operation();
        DefaultSpecialEffectsController.TransitionInfo last = new DefaultSpecialEffectsController.TransitionInfo(operation);
        // The operation has two TransitionInfo objects, so running the first does not complete it.
        run(new DefaultSpecialEffectsController.TransitionInfo(operation), 2, operation);
        assertTrue(!operation.completed && ShadowLog.getLogsForTag("FragmentManager").isEmpty());
        ShadowLog.setLoggable("FragmentManager", Log.VERBOSE);
        run(last, 2, operation);
        assertTrue(operation.completed && ShadowLog.getLogsForTag("FragmentManager").size() == 1);

        // Kind 17 needs no target; given the context, it posts a task on the main looper.
        run(null, 17, context);
        // The delay is measured from now; the asserted window of 5000 to 6000 ms leaves room for
        // time that passes during the test.
        long delay = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() - SystemClock.uptimeMillis();
        assertTrue(delay >= 5000 && delay < 6000);

        JSONObject json = new JSONObject();
        List<JSONObject> tested = new ArrayList<>();
        run(new JsonListener(tested::add), 22, json);
        assertEquals(List.of(json), tested);

        // Kind 18 needs a target, and with null it fails with NullPointerException.
        assertThrows(NullPointerException.class, () -> run(null, 18, new String[] {"x"}));
    }

    @Test
    public void playerCallbacksReachThePlayer() {
        // The player starts on an empty timeline at period "old" with both positions at 0.
        ExoPlayerImpl player = new ExoPlayerImpl(new PlaybackInfo(new PlaylistTimeline(), new MediaSource.MediaPeriodId("old", -1), 0, 0));
        player.mediaSourceHolderSnapshots.add(new ExoPlayerImpl.MediaSourceHolderSnapshot());
        ExoPlayerImpl.ComponentListener component = new ExoPlayerImpl.ComponentListener(player);
        List<Object> events = new ArrayList<>();
        // Each callback appends what it received to events, so one list records the order of
        // player and analytics events together.
        class Recorder implements Player.Listener, AnalyticsListener {
            public void onPositionDiscontinuity(int reason, long positionUs) {
                events.add(positionUs);
            }

            public void onVideoSizeChanged(VideoSize size) {
                events.add(size);
            }

            public void onAudioDecoderReleased(AnalyticsListener.EventTime eventTime, String name) {
                events.add("audio " + name);
            }

            public void onVideoDecoderReleased(AnalyticsListener.EventTime eventTime, String name) {
                events.add("video " + name);
            }

            public void onVideoCodecError(AnalyticsListener.EventTime eventTime, Exception error) {
                events.add(error.getMessage());
            }

            public void onEvents(int flag) {
                events.add(flag);
            }
        }
        // One recorder listens to the player and one to the analytics collector, so both streams
        // land in the same list.
        player.listeners.listeners.add(new Recorder());
        ((androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector) player.analyticsCollector).listeners.listeners.add(new Recorder());

        // Kind 6 applies an update once the pending count reaches 0, at the position offset by its period.
        PlaylistTimeline timeline = new PlaylistTimeline(new PlaylistTimeline());
        timeline.periodOffsets.put("p", 500_000L);
        ExoPlayerImplInternal.PlaybackInfoUpdate update = new ExoPlayerImplInternal.PlaybackInfoUpdate(new PlaybackInfo(timeline, new MediaSource.MediaPeriodId("p", -1), 2_000_000L, 0));
        update.positionDiscontinuity = true;
        // Three pending acks minus the update's two leaves 1, so the update is held back and only
        // its discontinuity is remembered.
        update.operationAcks = 2;
        player.pendingOperationAcks = 3;
        run(player, 6, update);
        assertTrue(player.pendingOperationAcks == 1 && events.isEmpty() && player.pendingDiscontinuity);
        update.operationAcks = 1;
        run(player, 6, update);
        // Once the count reaches 0 the update becomes the player's playbackInfo, and the holder
        // snapshot takes the first child of the new timeline.
        assertTrue(update.playbackInfo == player.playbackInfo && timeline.timelines[0] == ((ExoPlayerImpl.MediaSourceHolderSnapshot) player.mediaSourceHolderSnapshots.get(0)).timeline);
        // An emptied timeline resets the mask; without a new discontinuity none is reported.
        player.maskingWindowIndex = 4;
        run(player, 6, new ExoPlayerImplInternal.PlaybackInfoUpdate(new PlaybackInfo(new PlaylistTimeline(), new MediaSource.MediaPeriodId("p", -1), 0, 0)));
        assertEquals(-1, player.maskingWindowIndex);

        // Kind 12 hands the size to the dispatcher, which posts kind 14 to the player.
        VideoSize size = new VideoSize(640, 360);
        // The dispatcher posts to a main-looper handler, so its events reach component only after
        // the looper runs.
        VideoRendererEventListener.EventDispatcher video = new VideoRendererEventListener.EventDispatcher(new Handler(Looper.getMainLooper()), component);
        run(new VideoSink(new VideoSink.Listener(video)), 12, size);
        // Idling runs the posted kind 14, so the size reaches the player before the events that
        // follow are recorded.
        shadowOf(Looper.getMainLooper()).idle();
        run(new androidx.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher(component), 8, "a");
        run(video, 13, new Exception("e"));
        run(video, 15, "v");
        // Each callback is followed by the onEvents flag that goes with it: 11 after the
        // discontinuity, 25 after the size change, and 1012, 1030 and 1019 after the audio
        // release, the codec error and the video release.
        assertEquals(List.of(2_500_000L, 11, size, 25, "audio a", 1012, "e", 1030, "video v", 1019), events);
        assertSame(size, player.videoSize);

        // Every listener gets the new surface before the old one is released.
        SphericalGLSurfaceView sphere = new SphericalGLSurfaceView();
        sphere.videoSurfaceListeners.add(component);
        Surface old = sphere.surface = new Surface(new SurfaceTexture(0));
        run(sphere, 16, new SurfaceTexture(1));
        // The player now holds the new surface, and the old one is no longer valid.
        assertTrue(sphere.surface == player.surface && !old.isValid() && sphere.surface.isValid());

        NetworkTypeObserver source = new NetworkTypeObserver();
        source.value = "value";
        // Kind 5 hands the source's current value to the listener; events already has 10 entries,
        // so the value lands at index 10.
        run(source, 5, (NetworkTypeObserver.Listener) events::add);
        assertEquals("value", events.get(10));

        // A failing target is still marked processed, and its error comes out wrapped.
        PlayerMessage message = new PlayerMessage((type, payload) -> {
            throw new androidx.media3.exoplayer.ExoPlaybackException(type + " " + payload);
        }, 7, "x");
        // The cause's message is built from the message type 7 and the payload "x".
        assertEquals("7 x", assertThrows(RuntimeException.class, () -> run(null, 7, message)).getCause().getMessage());
        assertTrue(message.processed);

        DefaultDrmSessionManager manager = new DefaultDrmSessionManager();
        DefaultDrmSessionManager.PreacquiredSessionReference reference = new DefaultDrmSessionManager.PreacquiredSessionReference(manager, null);
        // The manager has not been prepared yet, so no session is acquired.
        run(reference, 9, new Format("video/avc"));
        assertNull(reference.session);
        manager.prepare(Looper.getMainLooper());
        run(reference, 9, new Format("video/avc"));
        // After prepare, the same call acquires a session for the format and registers the
        // reference with the manager.
        assertTrue("video/avc".equals(reference.session.format.sampleMimeType) && manager.preacquiredSessionReferences.contains(reference));

        boolean[] live = new boolean[1];
        ProgressiveMediaPeriod period = new ProgressiveMediaPeriod((duration, seekable, isLive) -> live[0] = isLive);
        period.durationUs = 9_000L;
        // The seek map is unseekable and reports an unknown duration.
        run(period, 10, new androidx.media3.extractor.SeekMap.Unseekable(-9223372036854775807L));
        // A known duration survives an unknown one, and the source counts as live.
        assertTrue(period.durationUs == 9_000L && period.dataType == 7 && period.isLive && period.prepared && live[0]);
    }

    @Test
    public void invalidDateShowsThreeLineError() {
        TextInputLayout layout = new TextInputLayout(context);
        SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy", Locale.US);
        int[] invalid = new int[1];
        // Kind 20 gives the watcher a pattern string, and the watcher treats it as invalid input.
        run(new DateFormatTextWatcher(layout, format, () -> invalid[0]++), 20, "MMM d, yyyy");

        String[] lines = layout.getError().toString().split("\n");
        assertEquals(context.getString(R.string.mtrl_picker_invalid_format), lines[0]);
        // The spaces in the pattern are shown as no-break spaces, so the hint cannot wrap in the
        // middle.
        assertEquals("Use: MMM\u00a0d,\u00a0yyyy", lines[1]);
        // The example's date is not fixed, so only its shape is checked.
        assertTrue(lines[2].matches("Example: [A-Z][a-z]{2}\u00a0\\d{1,2},\u00a0\\d{4}"));
        // The invalid callback runs exactly once for the bad input.
        assertEquals(1, invalid[0]);
    }
}
