package zoom;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.TimeUnit;

import me.gm.cleaner.plugin.mediastore.images.ProgressionGridLayoutManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ZoomTouchListenerTest {
   private final Context context = RuntimeEnvironment.getApplication();
   private final ProgressionGridLayoutManager grid = new ProgressionGridLayoutManager(context, new int[]{2, 3, 4}, 3);
   private final RecyclerView list = new RecyclerView(context);
   private final ZoomTouchListener zoom = new ZoomTouchListener(context, grid, null);

   // pointers fingers, the two span pixels apart around x = 500.
   private static MotionEvent event(int action, int pointers, float span) {
      MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[pointers];
      MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[pointers];
      for (int i = 0; i < pointers; i++) {
         properties[i] = new MotionEvent.PointerProperties();
         properties[i].id = i;
         coords[i] = new MotionEvent.PointerCoords();
         coords[i].x = 500 + (i == 0 ? -span : span) / 2;
      }
      return MotionEvent.obtain(0, 0, action, pointers, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
   }

   private void pinch(float... spans) {
      assertTrue(zoom.a(list, event(MotionEvent.ACTION_POINTER_DOWN | 1 << 8, 2, spans[0])));
      for (float span : spans) {
         zoom.c(list, event(MotionEvent.ACTION_MOVE, 2, span));
      }
      zoom.c(list, event(MotionEvent.ACTION_POINTER_UP | 1 << 8, 2, spans[spans.length - 1]));
   }

   @Test
   public void pinchStepsTheColumnsAndHoldsTouchesWhileAnimating() {
      list.setLayoutManager(grid);
      assertFalse(zoom.a(list, event(MotionEvent.ACTION_DOWN, 1, 0)));
      pinch(100, 300, 400);
      assertEquals(2, grid.spanCount);
      assertTrue(zoom.a(list, event(MotionEvent.ACTION_DOWN, 1, 0)));

      ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
      assertFalse(zoom.a(list, event(MotionEvent.ACTION_DOWN, 1, 0)));
      pinch(400, 200, 100);
      assertEquals(3, grid.spanCount);
   }
}
