/*
 * Multiplies the scale factors of one pinch together and acts only when the pinch ends, so a
 * single gesture changes the grid by at most one step, however far the fingers move. At the end
 * the owner's layout manager zooms in or out. If that changed anything, an alpha fade of the list
 * starts and is stored on owner.animator.
 */
package zoom;

import android.animation.ObjectAnimator;
import android.view.ScaleGestureDetector;
import android.view.View;

import app.media.util.MediaUtilsKt;

/**
 * One pinch moves the grid one step along its progression: spreading the fingers shows fewer,
 * larger columns, pinching them together more, smaller ones.
 */
public final class PinchZoomListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
   public final ZoomTouchListener owner;
   // Product of the scale factors since the gesture began.
   public float scale = 1f;

   public PinchZoomListener(ZoomTouchListener owner) {
      this.owner = owner;
   }

   @Override
   public boolean onScaleBegin(ScaleGestureDetector detector) {
      // Reset at each new gesture, so it does not carry over the last gesture's product.
      scale = 1f;
      return true;
   }

   @Override
   public boolean onScale(ScaleGestureDetector detector) {
      // Multiplied rather than added: factors of 1.2 and then 1.1 give 1.32, the total spread
      // ratio.
      scale *= detector.getScaleFactor();
      return true;
   }

   @Override
   public void onScaleEnd(ScaleGestureDetector detector) {
      // A scale of exactly 1 does nothing; zoomOut is only tried when scale is below 1, and a
      // false from either call leaves the list untouched.
      boolean changed = scale > 1f ? owner.layoutManager.zoomIn() : scale < 1f && owner.layoutManager.zoomOut();
      if (changed) {
         // Fades the new grid in; the listener keeps the list's touches until it ends.
         owner.animator = ObjectAnimator.ofFloat(owner.layoutManager.recyclerView, View.ALPHA, 0f, 1f)
                 .setDuration(MediaUtilsKt.getMediumAnimDuration(owner.context));
         owner.animator.start();
      }
   }
}
