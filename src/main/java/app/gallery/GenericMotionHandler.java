package app.gallery;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import androidx.recyclerview.selection.SelectionTracker;

import app.widget.ViewBoundsHolder;
import com.google.android.material.snackbar.BaseTransientBottomBar;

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
      int kind = this.kind;
      boolean handled = false;
      BaseTransientBottomBar.SnackbarBaseLayout missingView = null;
      SelectionTracker missingTracker = null;
      Object target = this.target;
      switch(kind) {
      case 0:
         // Consumes the event while a long press is active and the tracker has a selection.
         MediaFragment fragment = (MediaFragment)target;
         ((TouchTrackingDetector)fragment.touchDetector.getValue()).onTouchEvent(event);
         if(((TouchTrackingDetector)fragment.touchDetector.getValue()).listener.longPressed) {
            SelectionTracker tracker = fragment.selectionTracker;
            if((tracker != null ? tracker : missingTracker).hasSelection()) {
               handled = true;
            }
         }

         return handled;
      default:
         // Consumes a down event that lands inside the view's visible area.
         ViewBoundsHolder holder = (ViewBoundsHolder)target;
         // Action 0 is a down event. bounds is reused and overwritten with the view's global
         // visible rectangle each time.
         if(event.getAction() == 0) {
            BaseTransientBottomBar.SnackbarBaseLayout anchor = holder.view;
            BaseTransientBottomBar.SnackbarBaseLayout checkedView = anchor != null ? anchor : missingView;
            Rect bounds = holder.visibleRect;
            if(checkedView.getGlobalVisibleRect(bounds) && bounds.contains((int)event.getX(), (int)event.getY())) {
               handled = true;
            }
         }

         return handled;
      }
   }
}
