// Stand-in for a no-argument lambda: kind 11 makes a zoom listener's scale detector.
package androidx.lifecycle;

import android.view.ScaleGestureDetector;

import zoom.PinchZoomListener;
import zoom.ZoomTouchListener;

public final class ValueProducer implements functions.Function0 {
    public final Object owner;

    public ValueProducer(int kind, Object owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        ZoomTouchListener listener = (ZoomTouchListener) owner;
        return new ScaleGestureDetector(listener.context, new PinchZoomListener(listener));
    }
}
