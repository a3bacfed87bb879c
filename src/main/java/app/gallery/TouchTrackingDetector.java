/*
 * Gesture detector that clears the long-press flag of its listener when a gesture ends. As a
 * result, the flag stays true only from a long press until the next up or cancel event.
 */
package app.gallery;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import collections.SetsKt;

import java.util.Set;

public final class TouchTrackingDetector extends GestureDetector {
   public final LongPressListener listener;
   public final Set upOrCancelActions;

   public TouchTrackingDetector(Context context, LongPressListener listener) {
      super(context, listener);
      this.listener = listener;
      // Compared with the raw getAction value, so pointer-up events and other actions leave the
      // flag alone.
      this.upOrCancelActions = SetsKt.setOf(new Integer[]{MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL});
   }

   @Override
   public final boolean onTouchEvent(MotionEvent event) {
      if (this.upOrCancelActions.contains(event.getAction())) {
         // Cleared before the event reaches the detector, which reports long presses from its own
         // timer and not on release.
         listener.longPressed = false;
      }

      return super.onTouchEvent(event);
   }
}
