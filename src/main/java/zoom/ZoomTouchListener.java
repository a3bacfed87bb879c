/*
 * RecyclerView item touch listener that claims multi-pointer gestures on a grid and feeds them to
 * a scale gesture detector. While a stored animator runs it intercepts every event and keeps the
 * parent from intercepting; once that animator has stopped it is cleared, and only events with two
 * or more pointers are claimed. The constructor also lowers the system's minimum scaling span so
 * pinches are recognised with less finger movement.
 */
package zoom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

import app.gallery.GalleryCallbacks;

import java.lang.reflect.Field;

import me.gm.cleaner.plugin.mediastore.images.ProgressionGridLayoutManager;

import app.result.InitializerLazy;

public final class ZoomTouchListener extends RecyclerView.OnItemTouchListener {

    public final Context context;

    public final GalleryCallbacks callbacks;

    public final InitializerLazy scaleGestureDetector;

    public final ProgressionGridLayoutManager layoutManager;

    /**
     * Cleared by onInterceptTouchEvent as soon as it is found not running.
     */
    public ValueAnimator animator;

    public ZoomTouchListener(Context context, ProgressionGridLayoutManager progressionGridLayoutManager, GalleryCallbacks galleryCallbacks) {
        try {
            this.context = context;
            this.layoutManager = progressionGridLayoutManager;
            this.callbacks = galleryCallbacks;
            this.scaleGestureDetector = new InitializerLazy(new androidx.lifecycle.ValueProducer(11, this));
            // Lower the span a pinch has to cover before scaling starts
            Field field = ViewConfiguration.class.getDeclaredField("mMinScalingSpan");
            field.setAccessible(true);
            ViewConfiguration configuration = ViewConfiguration.get(context);
            // ViewConfiguration.get returns a cached per-density instance, so the change reaches
            // other users of it; e.g. a touch slop of 8 px gives a span of 16 px.
            field.set(configuration, configuration.getScaledTouchSlop() * 2);
        } catch (Throwable t) {
            // Any reflection failure leaves the constructor as the original throwable.
            throw sneakyThrow(t);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        boolean redirected = false;
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null && valueAnimator != null) {
            redirected = valueAnimator.isRunning();
        }
        // While the animator runs every event is claimed, so the RecyclerView does not scroll
        // during the animation.
        if (redirected) {
            return true;
        } else {
            this.animator = null;
            // Single-pointer events stay with the RecyclerView for normal scrolling; two or more
            // pointers are claimed for scaling.
            if (motionEvent.getPointerCount() < 2) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        ValueAnimator valueAnimator = this.animator;
        // With no animator, events go to the scale detector; during an animation the parent is
        // only told not to intercept.
        if (valueAnimator == null) {
            ((ScaleGestureDetector) this.scaleGestureDetector.getValue()).onTouchEvent(motionEvent);
        } else if (valueAnimator != null && valueAnimator.isRunning()) {
            recyclerView.requestDisallowInterceptTouchEvent(true);
        } else if (valueAnimator != null && !valueAnimator.isRunning()) {
            valueAnimator.isRunning();
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged and
        // nothing is returned.
        throw (T) thrown;
    }
}
