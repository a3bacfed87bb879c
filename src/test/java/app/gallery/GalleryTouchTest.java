package app.gallery;

import static org.junit.Assert.*;

import android.view.MotionEvent;
import android.view.ViewConfiguration;

import app.widget.ViewBoundsHolder;

import java.util.concurrent.TimeUnit;

import me.gm.cleaner.plugin.app.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class GalleryTouchTest {
   private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

   // Both kinds ignore the view they are handed.
   private static boolean motion(GenericMotionHandler handler, int action, float x) {
      return handler.onGenericMotion(null, MotionEvent.obtain(0, 0, action, x, 10, 0));
   }

   @Test
   public void longPressConsumesWhileSomethingIsSelected() {
      MediaFragment fragment = new MediaFragment() {
         @Override
         public MediaViewModel s0() {
            return null;
         }
      };
      activity.getSupportFragmentManager().add(fragment, null);
      fragment.selectionTracker = new j3.d_2();
      GenericMotionHandler handler = new GenericMotionHandler(0, fragment);
      LongPressListener listener = ((TouchTrackingDetector) fragment.touchDetector.getValue()).listener;

      assertFalse(motion(handler, MotionEvent.ACTION_DOWN, 10));
      ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() + 100, TimeUnit.MILLISECONDS);
      assertTrue(listener.longPressed);
      assertFalse(motion(handler, MotionEvent.ACTION_MOVE, 10));
      fragment.selectionTracker.selection.add(1L);
      assertTrue(motion(handler, MotionEvent.ACTION_MOVE, 10));
      assertFalse(motion(handler, MotionEvent.ACTION_UP, 10));
      assertFalse(listener.longPressed);
   }

   @Test
   public void takesDownEventsInsideTheVisibleView() {
      ViewBoundsHolder holder = new ViewBoundsHolder();
      holder.view = new d6.j_2(activity);
      holder.view.layout(0, 0, 100, 50);
      GenericMotionHandler handler = new GenericMotionHandler(1, holder);
      assertTrue(motion(handler, MotionEvent.ACTION_DOWN, 40));
      assertFalse(motion(handler, MotionEvent.ACTION_DOWN, 140));
      assertFalse(motion(handler, MotionEvent.ACTION_MOVE, 40));
   }
}
