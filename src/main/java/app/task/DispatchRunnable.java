package app.task;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.icu.text.DateFormat;
import android.icu.util.TimeZone;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;

import androidx.fragment.app.r1_2;
import androidx.media3.exoplayer.VideoSizeOrMenuClickCallback;
import androidx.recyclerview.widget.RecyclerView;

import c1.k1_2;
import c1.m1_2;
import c1.y1_2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.datepicker.DateFormatTextWatcher;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputLayout;

import j1.c1_2;
import j1.e1_2;
import j1.g1_2;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import app.list.ScrollRequest;
import app.module.JsonListener;
import app.module.UsageRecordBinding;
import app.pager.ImageItemFragment;
import app.ui3.ConfirmDialogFragment;
import app.ui3.DialogListenersViewModel;
import app.ui3.FullscreenFragment;

import me.gm.cleaner.plugin.mediastore.imagepager.ImagePagerFragment;
import me.gm.cleaner.plugin.module.usagerecord.UsageRecordFragment;

import org.json.JSONObject;

/**
 * Runs one of several small deferred actions, selected by {@code kind}.
 */
public class DispatchRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final Object payload;

    /**
     * This constructor always uses kind 19, which runs the task and then hands off to the
     * executor.
     */
    public DispatchRunnable(SerialExecutor executor, Runnable task) {
        this.kind = 19;
        this.payload = task;
        this.target = executor;
    }

    public DispatchRunnable(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // The kind value picks the branch, and each branch casts target and payload to the types
        // that branch expects. A kind with no case of its own falls through to the default branch.
        switch (kind) {
            case 0: {
                SerialExecutor executor = (SerialExecutor) target;
                Runnable task = (Runnable) payload;
                try {
                    task.run();
                } finally {
                    executor.scheduleNext();
                }
                return;
            }
            case 1:
                ((okhttp3.internal.tls.CertificateChainCleaner) target).onFontRetrieved((Typeface) payload);
                return;
            case 2: {
                EffectInfo info = (androidx.fragment.app.i_2) target;
                r1_2 operation = (r1_2) payload;
                info.complete();
                // Level 2 is VERBOSE. The message is built only when verbose logging is enabled
                // for this tag.
                if (Log.isLoggable("FragmentManager", 2)) {
                    Log.v("FragmentManager", "Transition for operation " + operation + " has completed");
                }
                return;
            }
            case 5: {
                f1.s_2 source = (f1.s_2) target;
                ((s1.e_2) payload).a(source.c());
                return;
            }
            case 6: {
                j1.g0_2 player = (j1.g0_2) target;
                j1.j0_2 update = (j1.j0_2) payload;
                // -9223372036854775807L marks an unset time
                long positionUs = -9223372036854775807L;
                boolean positionDiscontinuity = true;
                // The update's count (c) is subtracted from H. The update is applied only once H
                // reaches zero. For example, H = 3 and c = 2 leaves 1, so nothing is applied yet.
                int pending = player.H -= update.c;
                if (update.d) {
                    player.I = update.e;
                    player.J = true;
                }
                if (update.f) {
                    player.K = update.g;
                }
                if (pending == 0) {
                    m1_2 timeline = update.b.a;
                    // When the timeline goes from non-empty to empty, k0 and l0 are reset to -1
                    // and 0.
                    if (!player.j0.a.r() && timeline.r()) {
                        player.k0 = -1;
                        player.l0 = 0L;
                    }
                    if (!timeline.r()) {
                        List list = Arrays.asList(((g1_2) timeline).w);
                        // Entries are assigned by index, so w and player.o are expected to have
                        // the same length.
                        na.v_2.f(list.size() == player.o.size());
                        for (int i = 0; i < list.size(); i++) {
                            ((j1.e0_2) player.o.get(i)).b = (m1_2) list.get(i);
                        }
                    }
                    if (player.J) {
                        // There is no discontinuity when both the period and the requested
                        // position are unchanged.
                        if (update.b.b.equals(player.j0.b) && update.b.d == player.j0.r) {
                            positionDiscontinuity = false;
                        }
                        if (positionDiscontinuity) {
                            if (!timeline.r() && !update.b.b.b()) {
                                c1_2 info = update.b;
                                p1.x_2 periodId = info.b;
                                long requestedPositionUs = info.d;
                                Object periodUid = periodId.a;
                                k1_2 period = player.n;
                                timeline.i(periodUid, period);
                                // The requested position is offset by the period's q. For example,
                                // 2,000,000 plus 500,000 gives 2,500,000.
                                positionUs = requestedPositionUs + period.q;
                            } else {
                                positionUs = update.b.d;
                            }
                        }
                    } else {
                        // Without the J flag there is no discontinuity, and the position stays
                        // unset.
                        positionUs = -9223372036854775807L;
                        positionDiscontinuity = false;
                    }
                    // J is cleared here so that it does not carry over into the next update.
                    player.J = false;
                    player.T(update.b, 1, player.K, positionDiscontinuity, player.I, positionUs, -1, false);
                }
                return;
            }
            case 7: {
                e1_2 message = (e1_2) payload;
                try {
                    // Waits for any concurrent update of the message
                    synchronized (message) {}
                    try {
                        message.a.d(message.d, message.e);
                    } finally {
                        // The finally block calls b(true) even when delivery throws.
                        message.b(true);
                    }
                    return;
                } catch (j1.m_2 e) {
                    f1.p_2.d("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    // run() cannot throw a checked exception, so the error is wrapped before it is
                    // rethrown.
                    throw new RuntimeException(e);
                }
            }
            case 8: {
                j.b0_2 dispatcher = (j.b0_2) target;
                String name = (String) payload;
                j1.c0_2 listener = (j1.c0_2) dispatcher.o;
                k1.w_2 collector = (k1.w_2) listener.m.r;
                k1.b_2 eventTime = collector.U();
                collector.V(eventTime, 1012, new k1.p_2(eventTime, name, 0));
                return;
            }
            case 9: {
                m1.i_2 reference = (m1.i_2) target;
                c1.y_2 format = (c1.y_2) payload;
                m1.j_2 manager = reference.p;
                if (manager.p != 0 && !reference.o) {
                    Looper looper = manager.t;
                    Objects.requireNonNull(looper);
                    reference.n = manager.g(looper, reference.m, format, false);
                    manager.n.add(reference);
                }
                return;
            }
            case 10: {
                p1.l0_2 period = (p1.l0_2) target;
                v1.b0_2 seekMap = (v1.b0_2) payload;
                // When E is set, the seek map is replaced by one whose time is unset.
                period.L = period.E == null ? seekMap : new v1.u_2(-9223372036854775807L);
                // An unset duration is wrapped only when M already holds a known duration.
                if (seekMap.i() == -9223372036854775807L && period.M != -9223372036854775807L) {
                    period.L = new p1.g0_2(period, period.L);
                }
                period.M = period.L.i();
                // The source counts as live only when S is false and the seek map gives no
                // duration.
                boolean isLive = !period.S && seekMap.i() == -9223372036854775807L;
                period.N = isLive;
                period.O = isLive ? 7 : 1;
                long durationUs = period.M;
                boolean seekable = seekMap.b();
                boolean live = period.N;
                period.s.t(durationUs, seekable, live);
                if (!period.I) {
                    period.n();
                }
                return;
            }
            case 12: {
                t1.b_2 handler = (t1.b_2) target;
                y1_2 size = (y1_2) payload;
                t1.g_2 listener = handler.f;
                listener.a.D0(size);
                return;
            }
            case 13: {
                t1.b0_2 listener = (t1.b0_2) target;
                Exception error = (Exception) payload;
                k1.w_2 collector = (k1.w_2) ((j1.c0_2) listener.b).m.r;
                k1.b_2 eventTime = collector.U();
                collector.V(eventTime, 1030, new k1.t_2(eventTime, error, 0));
                return;
            }
            case 14: {
                t1.b0_2 listener = (t1.b0_2) target;
                y1_2 size = (y1_2) payload;
                j1.g0_2 player = ((j1.c0_2) listener.b).m;
                player.h0 = size;
                VideoSizeOrMenuClickCallback event = new VideoSizeOrMenuClickCallback(11, size);
                player.l.l(25, event);
                return;
            }
            case 15: {
                t1.b0_2 listener = (t1.b0_2) target;
                String name = (String) payload;
                k1.w_2 collector = (k1.w_2) ((j1.c0_2) listener.b).m.r;
                k1.b_2 eventTime = collector.U();
                collector.V(eventTime, 1019, new k1.p_2(eventTime, name, 1));
                return;
            }
            case 16: {
                u1.k_2 renderer = (u1.k_2) target;
                SurfaceTexture texture = (SurfaceTexture) payload;
                SurfaceTexture oldTexture = renderer.s;
                Surface oldSurface = renderer.t;
                Surface surface = new Surface(texture);
                renderer.s = texture;
                renderer.t = surface;
                for (j1.c0_2 listener : (CopyOnWriteArrayList<j1.c0_2>) renderer.m) {
                    listener.m.Q(surface);
                }
                // The old texture and surface are released only after every listener has been
                // handed the new surface.
                if (oldTexture != null) {
                    oldTexture.release();
                }
                if (oldSurface != null) {
                    oldSurface.release();
                }
                return;
            }
            case 17: {
                Context context = (Context) payload;
                Handler handler = h3.g_2.a(Looper.getMainLooper());
                // Math.max(1000, 1) is 1000, so the delay is between 5000 and 5999 ms.
                int extraDelay = new Random().nextInt(Math.max(1000, 1));
                handler.postDelayed(new ContextRunnable(context, 1), extraDelay + 5000);
                return;
            }
            case 18: {
                String[] args = (String[]) payload;
                Arrays.copyOf(args, args.length);
                // Always fails with a NullPointerException.
                throw null;
            }
            case 19: {
                Runnable task = (Runnable) payload;
                SerialExecutor executor = (SerialExecutor) target;
                try {
                    task.run();
                } finally {
                    executor.scheduleNext();
                }
                return;
            }
            case 20: {
                DateFormatTextWatcher formatter = (DateFormatTextWatcher) target;
                String text = (String) payload;
                TextInputLayout layout = formatter.textInputLayout;
                Context context = layout.getContext();
                String invalid = context.getString(2131951861);
                String formatTemplate = context.getString(2131951863);
                // Spaces become no-break spaces so the format hint and the example do not wrap
                // partway through.
                String formatHint = String.format(formatTemplate, text.replace(' ', '\u00a0'));
                String exampleTemplate = context.getString(2131951862);
                Date date = new Date(com.google.android.material.datepicker.UtcDates.getTodayCalendar().getTimeInMillis());
                String example = String.format(exampleTemplate, formatter.dateFormat.format(date).replace(' ', '\u00a0'));
                // The error text has three lines: the invalid message, the expected format and an
                // example date.
                layout.setError(invalid + "\n" + formatHint + "\n" + example);
                formatter.dateTextInput.getError();
                formatter.listener.onIncompleteSelectionChanged();
                return;
            }
            case 21: {
                ConfirmDialogFragment fragment = (ConfirmDialogFragment) target;
                Consumer listener = (Consumer) payload;
                ((DialogListenersViewModel) fragment.viewModel.getValue()).positiveListeners.add(listener);
                return;
            }
            case 22: {
                JsonListener listener = (JsonListener) target;
                JSONObject json = (JSONObject) payload;
                listener.predicate.test(json);
                return;
            }
            case 23:
                ((RecyclerView) target).l0(((ScrollRequest) payload).position);
                return;
            case 24: {
                FullscreenFragment fragment = (ImagePagerFragment) target;
                Boolean expanded = (Boolean) payload;
                AppBarLayout layout = fragment.getAppBarLayout();
                if (layout != null) {
                    layout.setExpanded(expanded, true);
                }
                return;
            }
            case 25: {
                ImageItemFragment fragment = (ImageItemFragment) target;
                Bundle savedState = (Bundle) payload;
                RectF displayRect = fragment.photoView.getDisplayRect();
                // The medium scale is the larger of the width and height ratios. For example, a
                // 1080x1920 view showing a 1080x608 rect gives 1.0 and about 3.16, so the medium
                // scale is 3.16.
                float widthScale = fragment.photoView.getWidth() / displayRect.width();
                float mediumScale = Math.max(widthScale, fragment.photoView.getHeight() / displayRect.height());
                // A ratio of exactly 1 would make the medium scale equal the minimum, so 3 is used
                // instead.
                if (mediumScale == 1.0F) {
                    mediumScale = 3.0F;
                }
                // The maximum is three times the medium scale and never below 9. With a medium
                // scale of 3.16 that gives 9.47.
                float maximumScale = Math.max(3 * mediumScale, 9.0F);
                y4.p_2 attacher = fragment.photoView.p;
                com.bumptech.glide.d_2.u(1.0F, mediumScale, maximumScale);
                attacher.o = 1.0F;
                attacher.p = mediumScale;
                attacher.q = maximumScale;
                if (savedState != null) {
                    Matrix matrix = new Matrix();
                    matrix.setValues(savedState.getFloatArray("me.gm.cleaner.plugin.key.matrix"));
                    y4.p_2 restoredAttacher = fragment.photoView.p;
                    // The saved matrix is applied only when a drawable is present.
                    if (restoredAttacher.t.getDrawable() != null) {
                        restoredAttacher.H.set(matrix);
                        restoredAttacher.a();
                    }
                }
                // The parent's transition starts only after the scales are set and any saved
                // matrix is restored.
                fragment.requireParentFragment().startPostponedEnterTransition();
                return;
            }
            default: {
                UsageRecordBinding binding = (UsageRecordBinding) target;
                UsageRecordFragment fragment = (UsageRecordFragment) payload;
                ((LinearProgressIndicator) binding.progress).hide();
                com.bumptech.glide.c_2 actionBar = fragment.getSupportActionBar();
                if (actionBar != null) {
                    // The date is formatted in UTC, so the day shown does not shift with the
                    // device time zone.
                    DateFormat dateFormat = DateFormat.getInstanceForSkeleton("yMMMd", Locale.getDefault());
                    dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                    actionBar.P1(dateFormat.format(new Date(fragment.getViewModel().calendar.getTimeInMillis())));
                }
                return;
            }
        }
    }
}
