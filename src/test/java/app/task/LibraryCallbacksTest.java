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

import androidx.fragment.app.i_2;
import androidx.fragment.app.r1_2;

import com.google.android.material.datepicker.DateFormatTextWatcher;
import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.module.JsonListener;
import c1.PlayerListener;
import c1.y1_2;
import j1.c0_2;
import j1.c1_2;
import j1.e0_2;
import j1.g0_2;
import j1.g1_2;
import j1.j0_2;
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

    private static void run(Object target, int kind, Object payload) {
        new DispatchRunnable(target, kind, payload).run();
    }

    @Test
    public void callbacksReachTheirTargets() throws Exception {
        CertificateChainCleaner fontCallback = new CertificateChainCleaner() {
            @Override
            public List clean(String hostname, List chain) {
                return chain;
            }
        };
        run(fontCallback, 1, Typeface.MONOSPACE);
        assertEquals(Typeface.MONOSPACE, fontCallback.typeface);

        // The operation completes with its last effect; the log is written only at verbose level.
        r1_2 operation = new r1_2();
        i_2 last = new i_2(operation);
        run(new i_2(operation), 2, operation);
        assertTrue(!operation.completed && ShadowLog.getLogsForTag("FragmentManager").isEmpty());
        ShadowLog.setLoggable("FragmentManager", Log.VERBOSE);
        run(last, 2, operation);
        assertTrue(operation.completed && ShadowLog.getLogsForTag("FragmentManager").size() == 1);

        run(null, 17, context);
        long delay = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() - SystemClock.uptimeMillis();
        assertTrue(delay >= 5000 && delay < 6000);

        JSONObject json = new JSONObject();
        List<JSONObject> tested = new ArrayList<>();
        run(new JsonListener(tested::add), 22, json);
        assertEquals(List.of(json), tested);

        assertThrows(NullPointerException.class, () -> run(null, 18, new String[] {"x"}));
    }

    @Test
    public void playerCallbacksReachThePlayer() {
        g0_2 player = new g0_2(new c1_2(new g1_2(), new p1.x_2("old", -1), 0, 0));
        player.o.add(new e0_2());
        c0_2 component = new c0_2(player);
        List<Object> events = new ArrayList<>();
        class Recorder implements PlayerListener, k1.AnalyticsListener {
            public void onPositionDiscontinuity(int reason, long positionUs) {
                events.add(positionUs);
            }

            public void onVideoSizeChanged(y1_2 size) {
                events.add(size);
            }

            public void onAudioDecoderReleased(k1.b_2 eventTime, String name) {
                events.add("audio " + name);
            }

            public void onVideoDecoderReleased(k1.b_2 eventTime, String name) {
                events.add("video " + name);
            }

            public void onVideoCodecError(k1.b_2 eventTime, Exception error) {
                events.add(error.getMessage());
            }

            public void onEvents(int flag) {
                events.add(flag);
            }
        }
        player.l.listeners.add(new Recorder());
        ((k1.w_2) player.r).listeners.listeners.add(new Recorder());

        // Kind 6 applies an update once the pending count reaches 0, at the position offset by its period.
        g1_2 timeline = new g1_2(new g1_2());
        timeline.periodOffsets.put("p", 500_000L);
        j0_2 update = new j0_2(new c1_2(timeline, new p1.x_2("p", -1), 2_000_000L, 0));
        update.d = true;
        update.c = 2;
        player.H = 3;
        run(player, 6, update);
        assertTrue(player.H == 1 && events.isEmpty() && player.J);
        update.c = 1;
        run(player, 6, update);
        assertTrue(update.b == player.j0 && timeline.w[0] == ((e0_2) player.o.get(0)).b);
        // An emptied timeline resets the mask; without a new discontinuity none is reported.
        player.k0 = 4;
        run(player, 6, new j0_2(new c1_2(new g1_2(), new p1.x_2("p", -1), 0, 0)));
        assertEquals(-1, player.k0);

        // Kind 12 hands the size to the dispatcher, which posts kind 14 to the player.
        y1_2 size = new y1_2(640, 360);
        t1.b0_2 video = new t1.b0_2(new Handler(Looper.getMainLooper()), component);
        run(new t1.b_2(new t1.g_2(video)), 12, size);
        shadowOf(Looper.getMainLooper()).idle();
        run(new j.b0_2(component), 8, "a");
        run(video, 13, new Exception("e"));
        run(video, 15, "v");
        assertEquals(List.of(2_500_000L, 11, size, 25, "audio a", 1012, "e", 1030, "video v", 1019), events);
        assertSame(size, player.h0);

        // Every listener gets the new surface before the old one is released.
        u1.k_2 sphere = new u1.k_2();
        sphere.m.add(component);
        Surface old = sphere.t = new Surface(new SurfaceTexture(0));
        run(sphere, 16, new SurfaceTexture(1));
        assertTrue(sphere.t == player.surface && !old.isValid() && sphere.t.isValid());

        f1.s_2 source = new f1.s_2();
        source.value = "value";
        run(source, 5, (s1.e_2) events::add);
        assertEquals("value", events.get(10));

        // A failing target is still marked processed, and its error comes out wrapped.
        j1.e1_2 message = new j1.e1_2((type, payload) -> {
            throw new j1.m_2(type + " " + payload);
        }, 7, "x");
        assertEquals("7 x", assertThrows(RuntimeException.class, () -> run(null, 7, message)).getCause().getMessage());
        assertTrue(message.processed);

        m1.j_2 manager = new m1.j_2();
        m1.i_2 reference = new m1.i_2(manager, null);
        run(reference, 9, new c1.y_2("video/avc"));
        assertNull(reference.n);
        manager.prepare(Looper.getMainLooper());
        run(reference, 9, new c1.y_2("video/avc"));
        assertTrue("video/avc".equals(reference.n.format.l) && manager.n.contains(reference));

        boolean[] live = new boolean[1];
        p1.l0_2 period = new p1.l0_2((duration, seekable, isLive) -> live[0] = isLive);
        period.M = 9_000L;
        run(period, 10, new v1.u_2(-9223372036854775807L));
        // A known duration survives an unknown one, and the source counts as live.
        assertTrue(period.M == 9_000L && period.O == 7 && period.N && period.I && live[0]);
    }

    @Test
    public void invalidDateShowsThreeLineError() {
        TextInputLayout layout = new TextInputLayout(context);
        SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy", Locale.US);
        int[] invalid = new int[1];
        run(new DateFormatTextWatcher(layout, format, () -> invalid[0]++), 20, "MMM d, yyyy");

        String[] lines = layout.getError().toString().split("\n");
        assertEquals(context.getString(R.string.mtrl_picker_invalid_format), lines[0]);
        assertEquals("Use: MMM\u00a0d,\u00a0yyyy", lines[1]);
        assertTrue(lines[2].matches("Example: [A-Z][a-z]{2}\u00a0\\d{1,2},\u00a0\\d{4}"));
        assertEquals(1, invalid[0]);
    }
}
