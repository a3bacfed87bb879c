package app.gallery;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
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

   private static MotionEvent event(int action, float x) {
      long now = SystemClock.uptimeMillis();
      return MotionEvent.obtain(now, now, action, x, 10, 0);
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
      View list = new View(activity);
      LongPressListener listener = ((TouchTrackingDetector) fragment.touchDetector.getValue()).listener;

      assertFalse(handler.onGenericMotion(list, event(MotionEvent.ACTION_DOWN, 10)));
      ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() + 100, TimeUnit.MILLISECONDS);
      assertTrue(listener.longPressed);
      assertFalse(handler.onGenericMotion(list, event(MotionEvent.ACTION_MOVE, 10)));
      fragment.selectionTracker.selection.add(1L);
      assertTrue(handler.onGenericMotion(list, event(MotionEvent.ACTION_MOVE, 10)));
      assertFalse(handler.onGenericMotion(list, event(MotionEvent.ACTION_UP, 10)));
      assertFalse(listener.longPressed);
   }

   @Test
   public void takesDownEventsInsideTheVisibleView() {
      ViewBoundsHolder holder = new ViewBoundsHolder();
      holder.view = new d6.j_2(activity);
      holder.view.layout(0, 0, 100, 50);
      GenericMotionHandler handler = new GenericMotionHandler(1, holder);
      assertTrue(handler.onGenericMotion(holder.view, event(MotionEvent.ACTION_DOWN, 40)));
      assertFalse(handler.onGenericMotion(holder.view, event(MotionEvent.ACTION_DOWN, 140)));
      assertFalse(handler.onGenericMotion(holder.view, event(MotionEvent.ACTION_MOVE, 40)));
   }
}
