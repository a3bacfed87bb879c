/*
 * Records whether a long press happened; TouchTrackingDetector clears the flag when a gesture
 * ends.
 */
package app.gallery;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class LongPressListener extends GestureDetector.SimpleOnGestureListener {
   public boolean longPressed;

   @Override
   public final void onLongPress(MotionEvent event) {
      longPressed = true;
   }
}
