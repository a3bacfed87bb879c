package app.gallery;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import app.widget.ViewBoundsHolder;

/**
 * kind 0 treats target as a MediaFragment; any other kind treats it as a ViewBoundsHolder.
 */
public final class GenericMotionHandler implements View.OnGenericMotionListener {
   public final int kind;
   public final Object target;

   public GenericMotionHandler(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final boolean onGenericMotion(View view, MotionEvent event) {
      boolean handled = false;
      switch(kind) {
      case 0:
         // Consumes the event while a long press is active and the tracker has a selection.
         MediaFragment fragment = (MediaFragment)target;
         ((TouchTrackingDetector)fragment.touchDetector.getValue()).onTouchEvent(event);
         if(((TouchTrackingDetector)fragment.touchDetector.getValue()).listener.longPressed) {
            if(fragment.selectionTracker.hasSelection()) {
               handled = true;
            }
         }

         return handled;
      default:
         // Consumes a down event that lands inside the view's visible area.
         ViewBoundsHolder holder = (ViewBoundsHolder)target;
         // bounds is reused and overwritten with the view's global visible rectangle each time.
         if(event.getAction() == MotionEvent.ACTION_DOWN) {
            Rect bounds = holder.visibleRect;
            if(holder.view.getGlobalVisibleRect(bounds) && bounds.contains((int)event.getX(), (int)event.getY())) {
               handled = true;
            }
         }

         return handled;
      }
   }
}
