/*
 * A Robolectric test of a GenericMotionHandler of kind 1 over a ViewBoundsHolder. With the held
 * view laid out from 0 to 100 across and 0 to 50 down, a down event inside it is taken, while one
 * outside and any non-down event are not.
 */
package app.gallery;

import static org.junit.Assert.*;

import android.view.MotionEvent;

import app.widget.ViewBoundsHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GalleryTouchTest {
   // Both kinds ignore the view they are handed.
   private static boolean motion(GenericMotionHandler handler, int action, float x) {
      // The arguments are downTime, eventTime, action, x, y and metaState; y is fixed at 10,
      // inside the view's 50-pixel height.
      return handler.onGenericMotion(null, MotionEvent.obtain(0, 0, action, x, 10, 0));
   }

   @Test
   public void takesDownEventsInsideTheVisibleView() {
      ViewBoundsHolder holder = new ViewBoundsHolder();
      // A real framework view, so that layout sets actual bounds under Robolectric.
      holder.view = new com.google.android.material.snackbar.BaseTransientBottomBar.SnackbarBaseLayout(RuntimeEnvironment.getApplication());
      holder.view.layout(0, 0, 100, 50);
      GenericMotionHandler handler = new GenericMotionHandler(1, holder);
      assertTrue(motion(handler, MotionEvent.ACTION_DOWN, 40));
      // x = 140 lies past the right edge at 100.
      assertFalse(motion(handler, MotionEvent.ACTION_DOWN, 140));
      // The point is inside the view, but a move event is still not taken.
      assertFalse(motion(handler, MotionEvent.ACTION_MOVE, 40));
   }
}
