// Stand-in for PhotoView's PhotoView: taps only, no zoom gestures; refitted on a new drawable and on layout.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    public final PhotoViewAttacher attacher = new PhotoViewAttacher(this);
    // A click reaches the listener on a confirmed single tap only, not at the end of a drag or a fling.
    private final GestureDetector taps = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
        // Taking the down brings the rest of the gesture here.
        @Override
        public boolean onDown(MotionEvent event) {
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent event) {
            return performClick();
        }
    });

    public PhotoView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return taps.onTouchEvent(event);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Refits without clearing the attacher's mSuppMatrix, so a zoom or pan carries over to the
        // new drawable; the library's update resets it.
        attacher.checkAndDisplayMatrix();
    }

    @Override
    protected boolean setFrame(int left, int top, int right, int bottom) {
        boolean changed = super.setFrame(left, top, right, bottom);
        attacher.checkAndDisplayMatrix();
        return changed;
    }

    public RectF getDisplayRect() {
        Matrix matrix = attacher.drawMatrix();
        if (matrix == null) {
            return null;
        }
        RectF rect = new RectF(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
        matrix.mapRect(rect);
        return rect;
    }
}
