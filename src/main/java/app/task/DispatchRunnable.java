/*
 * Packs a target object, an integer kind and a payload into one Runnable, so that many unrelated
 * deferred actions can be posted through a single class. When run() executes, it casts target and
 * payload to the types that its kind expects and then acts on them. Most kinds forward media
 * playback work: serial task scheduling, playback-info updates, player messages, DRM session
 * pre-acquisition, seek-map arrival, video size and decoder events, and surface swaps. The rest
 * drive UI pieces: a date-format error, dialog listeners, list scrolling, app-bar expansion, photo
 * zoom setup and a usage-record subtitle. Any kind without its own case, such as 3, 4 or 11, runs
 * the default branch.
 */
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

import androidx.fragment.app.SpecialEffectsController;
import androidx.media3.common.Format;
import androidx.media3.exoplayer.VideoSizeOrMenuClickCallback;
import androidx.recyclerview.widget.RecyclerView;

import androidx.media3.common.Timeline;
import androidx.media3.common.VideoSize;
import androidx.media3.common.util.NetworkTypeObserver;
import androidx.media3.exoplayer.ExoPlayerImpl;
import androidx.media3.exoplayer.ExoPlayerImplInternal;

import com.github.chrisbanes.photoview.PhotoViewAttacher;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.datepicker.DateFormatTextWatcher;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputLayout;

import androidx.media3.exoplayer.PlaybackInfo;
import androidx.media3.exoplayer.PlayerMessage;
import androidx.media3.exoplayer.PlaylistTimeline;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DecoderReleasedEvent;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager;
import androidx.media3.exoplayer.source.ProgressiveMediaPeriod;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import androidx.media3.exoplayer.video.VideoSink;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.media3.extractor.SeekMap;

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

import me.gm.cleaner.plugin.R;
import me.gm.cleaner.plugin.mediastore.imagepager.ImagePagerFragment;
import me.gm.cleaner.plugin.module.usagerecord.UsageRecordFragment;

import org.json.JSONObject;

/**
 * Runs one of several small deferred actions, selected by {@code kind}.
 */
public class DispatchRunnable implements Runnable {
    /**
     * Object that the action works on. Its expected type depends on kind, and kinds 7, 17 and 18
     * never read it.
     */
    public final Object target;
    /**
     * Selects the branch in run(). It is set once at construction and never changes.
     */
    public final int kind;
    /**
     * Second input of the action, cast according to kind. In the default branch it is a fragment
     * rather than a data value.
     */
    public final Object payload;

    /**
     * Shortcut for kind 19. It runs task and then calls scheduleNext on executor, even when task
     * throws.
     */
    public DispatchRunnable(SerialExecutor executor, Runnable task) {
        this.kind = 19;
        this.payload = task;
        this.target = executor;
    }

    /**
     * The runtime types of target and payload must match what the branch for kind casts them to,
     * or run() throws ClassCastException. A null passes any cast, so only the branch's own checks
     * guard against it.
     */
    public DispatchRunnable(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Each case ends in a return or a throw, so no branch falls through into the next.
        switch (kind) {
            case 0: {
                // Same work as kind 19. The finally block reaches scheduleNext whether task
                // completes or throws, and any exception from task still propagates afterwards.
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
                EffectInfo info = (androidx.fragment.app.DefaultSpecialEffectsController.TransitionInfo) target;
                SpecialEffectsController.Operation operation = (SpecialEffectsController.Operation) payload;
                // The transition info is completed before anything is logged, so the log line
                // reports a transition that has already finished.
                info.complete();
                // The message is built only when verbose logging is enabled for this tag.
                if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                    Log.v("FragmentManager", "Transition for operation " + operation + " has completed");
                }
                return;
            }
            case 5: {
                NetworkTypeObserver source = (NetworkTypeObserver) target;
                ((NetworkTypeObserver.Listener) payload).onNetworkTypeChanged(source.getNetworkType());
                return;
            }
            case 6: {
                ExoPlayerImpl player = (ExoPlayerImpl) target;
                ExoPlayerImplInternal.PlaybackInfoUpdate update = (ExoPlayerImplInternal.PlaybackInfoUpdate) payload;
                // -9223372036854775807L marks an unset time
                long positionUs = -9223372036854775807L;
                // Starts as true and is cleared below when the update turns out not to move the
                // position.
                boolean positionDiscontinuity = true;
                // The update's acks are subtracted from the pending ones; it applies only once none
                // remain. For example, 3 pending and 2 acks leave 1, so nothing is applied yet.
                int pending = player.pendingOperationAcks -= update.operationAcks;
                // The discontinuity and play-when-ready reasons are stored on the player even
                // while acks are still pending. A later update that brings the count to zero then
                // applies them.
                if (update.positionDiscontinuity) {
                    player.pendingDiscontinuityReason = update.discontinuityReason;
                    player.pendingDiscontinuity = true;
                }
                if (update.hasPlayWhenReadyChangeReason) {
                    player.pendingPlayWhenReadyChangeReason = update.playWhenReadyChangeReason;
                }
                if (pending == 0) {
                    Timeline timeline = update.playbackInfo.timeline;
                    // When the timeline goes from non-empty to empty, the masking is reset.
                    if (!player.playbackInfo.timeline.isEmpty() && timeline.isEmpty()) {
                        player.maskingWindowIndex = -1;
                        player.maskingWindowPositionMs = 0L;
                    }
                    if (!timeline.isEmpty()) {
                        List list = Arrays.asList(((PlaylistTimeline) timeline).timelines);
                        // Entries are assigned by index, so both lists must have the same length.
                        common.base.Preconditions.checkState(list.size() == player.mediaSourceHolderSnapshots.size());
                        for (int i = 0; i < list.size(); i++) {
                            ((ExoPlayerImpl.MediaSourceHolderSnapshot) player.mediaSourceHolderSnapshots.get(i)).timeline = (Timeline) list.get(i);
                        }
                    }
                    if (player.pendingDiscontinuity) {
                        // A discontinuity in the same period that starts exactly at the player's
                        // current position is not reported as a position jump.
                        if (update.playbackInfo.periodId.equals(player.playbackInfo.periodId) && update.playbackInfo.discontinuityStartPositionUs == player.playbackInfo.positionUs) {
                            positionDiscontinuity = false;
                        }
                        if (positionDiscontinuity) {
                            // Ads and empty timelines use the start position as given. Content
                            // periods are shifted into window time by the lookup below.
                            if (!timeline.isEmpty() && !update.playbackInfo.periodId.isAd()) {
                                PlaybackInfo info = update.playbackInfo;
                                long requestedPositionUs = info.discontinuityStartPositionUs;
                                Timeline.Period period = player.period;
                                // Fills the reused player.period object in place, so
                                // positionInWindowUs is read from it right after the call.
                                timeline.getPeriodByUid(info.periodId.periodUid, period);
                                // Offset by the period's position in its window. For example,
                                // 2,000,000 plus 500,000 gives 2,500,000.
                                positionUs = requestedPositionUs + period.positionInWindowUs;
                            } else {
                                positionUs = update.playbackInfo.discontinuityStartPositionUs;
                            }
                        }
                    } else {
                        // Without a pending discontinuity there is none, and the position stays
                        // unset.
                        positionUs = -9223372036854775807L;
                        positionDiscontinuity = false;
                    }
                    // Cleared here so that it does not carry over into the next update.
                    player.pendingDiscontinuity = false;
                    // Applies the new playback info together with the reasons gathered across
                    // earlier updates and the position worked out above.
                    player.updatePlaybackInfo(update.playbackInfo, 1, player.pendingPlayWhenReadyChangeReason, positionDiscontinuity, player.pendingDiscontinuityReason, positionUs, -1, false);
                }
                return;
            }
            case 7: {
                // Only payload is read here, because the message carries its own target, type and
                // data.
                PlayerMessage message = (PlayerMessage) payload;
                try {
                    // Waits for any concurrent update of the message
                    synchronized (message) {}
                    try {
                        message.target.handleMessage(message.type, message.payload);
                    } finally {
                        // Runs in finally, so the message is marked processed even when
                        // handleMessage throws.
                        message.markAsProcessed(true);
                    }
                    return;
                } catch (androidx.media3.exoplayer.ExoPlaybackException e) {
                    androidx.media3.common.util.Log.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    // The checked playback exception is wrapped in a RuntimeException, because
                    // run() cannot throw checked exceptions.
                    throw new RuntimeException(e);
                }
            }
            case 8: {
                AudioRendererEventListener.EventDispatcher dispatcher = (AudioRendererEventListener.EventDispatcher) target;
                String name = (String) payload;
                // Assumes that the dispatcher's listener is the player's ComponentListener. Any
                // other listener type fails this cast.
                ExoPlayerImpl.ComponentListener listener = (ExoPlayerImpl.ComponentListener) dispatcher.listener;
                DefaultAnalyticsCollector collector = (DefaultAnalyticsCollector) listener.player.analyticsCollector;
                AnalyticsListener.EventTime eventTime = collector.generateReadingMediaPeriodEventTime();
                // The same eventTime object goes to sendEvent and into the event, so both report
                // the same moment.
                collector.sendEvent(eventTime, 1012, new DecoderReleasedEvent(eventTime, name, 0));
                return;
            }
            case 9: {
                DefaultDrmSessionManager.PreacquiredSessionReference reference = (DefaultDrmSessionManager.PreacquiredSessionReference) target;
                Format format = (Format) payload;
                DefaultDrmSessionManager manager = reference.manager;
                // No session is acquired when the manager has no outstanding prepare calls or the
                // reference was released before this ran. In that case the reference gets no
                // session and is not added to the list.
                if (manager.prepareCallsCount != 0 && !reference.isReleased) {
                    Looper looper = manager.playbackLooper;
                    // Throws NullPointerException when no playback looper has been set.
                    Objects.requireNonNull(looper);
                    reference.session = manager.acquireSession(looper, reference.eventDispatcher, format, false);
                    // The reference is added to the manager's list only after a session has been
                    // acquired for it.
                    manager.preacquiredSessionReferences.add(reference);
                }
                return;
            }
            case 10: {
                ProgressiveMediaPeriod period = (ProgressiveMediaPeriod) target;
                SeekMap seekMap = (SeekMap) payload;
                // With ICY headers, the seek map is replaced by one whose duration is unset.
                period.seekMap = period.icyHeaders == null ? seekMap : new SeekMap.Unseekable(-9223372036854775807L);
                // An unset duration is wrapped only when durationUs is already known.
                if (seekMap.getDurationUs() == -9223372036854775807L && period.durationUs != -9223372036854775807L) {
                    period.seekMap = new ProgressiveMediaPeriod.KnownDurationSeekMap(period, period.seekMap);
                }
                // durationUs is refreshed from the seek map stored just above, not from the one
                // passed in.
                period.durationUs = period.seekMap.getDurationUs();
                // The source is live only when its length is unknown and the seek map gives no
                // duration.
                boolean isLive = !period.isLengthKnown && seekMap.getDurationUs() == -9223372036854775807L;
                period.isLive = isLive;
                period.dataType = isLive ? 7 : 1;
                // The listener receives the stored duration but the seekability of the incoming
                // map. These can differ from period.seekMap when ICY headers caused it to be
                // replaced.
                period.listener.onSourceInfoRefreshed(period.durationUs, seekMap.isSeekable(), period.isLive);
                // Preparation is only attempted while the period is not yet prepared, so a seek
                // map that arrives later does not repeat it.
                if (!period.prepared) {
                    period.maybeFinishPrepare();
                }
                return;
            }
            case 12: {
                VideoSink handler = (VideoSink) target;
                VideoSize size = (VideoSize) payload;
                handler.listener.eventDispatcher.videoSizeChanged(size);
                return;
            }
            case 13: {
                VideoRendererEventListener.EventDispatcher listener = (VideoRendererEventListener.EventDispatcher) target;
                Exception error = (Exception) payload;
                DefaultAnalyticsCollector collector = (DefaultAnalyticsCollector) ((ExoPlayerImpl.ComponentListener) listener.listener).player.analyticsCollector;
                AnalyticsListener.EventTime eventTime = collector.generateReadingMediaPeriodEventTime();
                collector.sendEvent(eventTime, 1030, new androidx.media3.exoplayer.analytics.CodecErrorEvent(eventTime, error, 0));
                return;
            }
            case 14: {
                VideoRendererEventListener.EventDispatcher listener = (VideoRendererEventListener.EventDispatcher) target;
                VideoSize size = (VideoSize) payload;
                ExoPlayerImpl player = ((ExoPlayerImpl.ComponentListener) listener.listener).player;
                // The player's stored size is updated before listeners are notified, so a listener
                // that reads it sees the new size.
                player.videoSize = size;
                player.listeners.sendEvent(25, new VideoSizeOrMenuClickCallback(11, size));
                return;
            }
            case 15: {
                VideoRendererEventListener.EventDispatcher listener = (VideoRendererEventListener.EventDispatcher) target;
                String name = (String) payload;
                DefaultAnalyticsCollector collector = (DefaultAnalyticsCollector) ((ExoPlayerImpl.ComponentListener) listener.listener).player.analyticsCollector;
                AnalyticsListener.EventTime eventTime = collector.generateReadingMediaPeriodEventTime();
                // Follows the same steps as kind 8, but for video, with its own event code and a
                // final argument of 1 instead of 0.
                collector.sendEvent(eventTime, 1019, new DecoderReleasedEvent(eventTime, name, 1));
                return;
            }
            case 16: {
                SphericalGLSurfaceView renderer = (SphericalGLSurfaceView) target;
                SurfaceTexture texture = (SurfaceTexture) payload;
                SurfaceTexture oldTexture = renderer.surfaceTexture;
                Surface oldSurface = renderer.surface;
                // A new Surface is built over the incoming texture and stored on the renderer
                // before any listener sees it.
                Surface surface = new Surface(texture);
                renderer.surfaceTexture = texture;
                renderer.surface = surface;
                // Each registered player is switched to the new surface before the old texture and
                // surface are released, so no player is left pointing at a released surface.
                for (ExoPlayerImpl.ComponentListener listener : (CopyOnWriteArrayList<ExoPlayerImpl.ComponentListener>) renderer.videoSurfaceListeners) {
                    listener.player.setVideoOutputInternal(surface);
                }
                // Both old objects are null when the first texture arrives, so the release calls
                // are skipped then.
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
                // The delayed post goes to the main looper through an asynchronous handler.
                Handler handler = androidx.core.os.HandlerCompat.createAsync(Looper.getMainLooper());
                // nextInt(1000) gives 0 to 999, so the post fires 5000 to 5999 ms later. For
                // example, a draw of 250 gives a delay of 5250 ms.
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
                String invalid = context.getString(R.string.mtrl_picker_invalid_format);
                // Spaces in the pattern become non-breaking spaces, which keeps the pattern on one
                // line within the error text.
                String formatHint = String.format(context.getString(R.string.mtrl_picker_invalid_format_use), text.replace(' ', '\u00a0'));
                String exampleTemplate = context.getString(R.string.mtrl_picker_invalid_format_example);
                // Today's date is taken from the picker's UTC calendar and formatted with the
                // watcher's own format, to give a valid example.
                Date today = new Date(com.google.android.material.datepicker.UtcDates.getTodayCalendar().getTimeInMillis());
                String example = String.format(exampleTemplate, formatter.dateFormat.format(today).replace(' ', '\u00a0'));
                // The three messages are joined with newlines into a single error shown on the
                // layout.
                layout.setError(invalid + "\n" + formatHint + "\n" + example);
                formatter.dateTextInput.getError();
                // The listener is told that the selection is incomplete only after the error has
                // been set.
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
                // The predicate's boolean result is discarded, so only its side effects matter
                // here.
                listener.predicate.test(json);
                return;
            }
            case 23:
                ((RecyclerView) target).scrollToPosition(((ScrollRequest) payload).position);
                return;
            case 24: {
                FullscreenFragment fragment = (ImagePagerFragment) target;
                Boolean expanded = (Boolean) payload;
                AppBarLayout layout = fragment.getAppBarLayout();
                // The app bar can be absent. Expansion is skipped when getAppBarLayout returns
                // null; otherwise the bar animates to the requested state.
                if (layout != null) {
                    layout.setExpanded(expanded, true);
                }
                return;
            }
            case 25: {
                ImageItemFragment fragment = (ImageItemFragment) target;
                Bundle savedState = (Bundle) payload;
                RectF displayRect = fragment.photoView.getDisplayRect();
                // The medium scale is the zoom at which the image fills the view in both
                // directions, the larger of the width and height ratios. For example, a 1080x1920
                // view showing a 1080x810 image gives max(1.0, 2.37) = 2.37.
                float mediumScale = Math.max(fragment.photoView.getWidth() / displayRect.width(), fragment.photoView.getHeight() / displayRect.height());
                // A ratio of exactly 1 means the image already fills the view, so 3 is used
                // instead to keep a real zoom step between minimum and medium.
                if (mediumScale == 1.0F) {
                    mediumScale = 3.0F;
                }
                // The maximum is three times the medium scale but never below 9. With 2.37 it is
                // max(7.11, 9) = 9, and with 4 it is 12.
                float maximumScale = Math.max(3 * mediumScale, 9.0F);
                PhotoViewAttacher attacher = fragment.photoView.attacher;
                // The three zoom levels are checked before they are written to the attacher's
                // fields.
                app.result.LazyKt.checkZoomLevels(1.0F, mediumScale, maximumScale);
                attacher.mMinScale = 1.0F;
                attacher.mMidScale = mediumScale;
                attacher.mMaxScale = maximumScale;
                // A saved matrix is restored only when saved state exists and the view already
                // holds a drawable. Otherwise the default display from the zoom setup is kept.
                if (savedState != null) {
                    Matrix matrix = new Matrix();
                    matrix.setValues(savedState.getFloatArray("me.gm.cleaner.plugin.key.matrix"));
                    PhotoViewAttacher restoredAttacher = fragment.photoView.attacher;
                    if (restoredAttacher.mImageView.getDrawable() != null) {
                        restoredAttacher.mSuppMatrix.set(matrix);
                        restoredAttacher.checkAndDisplayMatrix();
                    }
                }
                // The parent's postponed enter transition starts only after the zoom levels and
                // any restored matrix are in place, so the transition shows the image's final
                // placement.
                fragment.requireParentFragment().startPostponedEnterTransition();
                return;
            }
            default: {
                // Reached by every kind not handled above. Here target is the view binding and
                // payload is the fragment.
                UsageRecordBinding binding = (UsageRecordBinding) target;
                UsageRecordFragment fragment = (UsageRecordFragment) payload;
                ((LinearProgressIndicator) binding.progress).hide();
                androidx.appcompat.app.ActionBar actionBar = fragment.getSupportActionBar();
                // The progress indicator is hidden in every case, but the subtitle is set only
                // when an action bar exists.
                if (actionBar != null) {
                    // Formats the date with a year-month-day skeleton in the default locale, using
                    // UTC rather than the device zone, so the subtitle shows the UTC day of the
                    // calendar's instant.
                    DateFormat dateFormat = DateFormat.getInstanceForSkeleton("yMMMd", Locale.getDefault());
                    dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                    actionBar.setSubtitle(dateFormat.format(new Date(fragment.getViewModel().calendar.getTimeInMillis())));
                }
                return;
            }
        }
    }
}
