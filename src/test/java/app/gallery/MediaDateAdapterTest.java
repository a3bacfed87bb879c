package app.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.text.format.DateUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.b0_2;

import app.recycler.ItemViewHolder;
import app.settings.Preferences;

import data.AppGlobals;

import java.util.Arrays;

import me.gm.cleaner.plugin.app.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaDateAdapterTest {
   private MainActivity activity;
   private MediaDateAdapter adapter;

   @Before
   public void setUp() {
      activity = Robolectric.buildActivity(MainActivity.class).setup().get();
      b0_2 fragment = new b0_2();
      activity.getSupportFragmentManager().add(fragment, null);
      adapter = new MediaDateAdapter(fragment) {
         @Override
         public void onBindViewHolder(ItemViewHolder holder, int position) {
         }
      };
   }

   static MediaItem item(long id, long dateTaken, String title) {
      return new MediaItem(id, Uri.parse("content://media/external/images/media/" + id), dateTaken, title);
   }

   private void submit(int mode, MediaItem... items) {
      AppGlobals.preferences.edit().putInt(Preferences.GROUPING_MODE, mode).commit();
      adapter.u(Arrays.asList(items), null);
   }

   private String title(int position) {
      return ((DateHeaderItem) adapter.t(position)).getSectionTitle();
   }

   @Test
   public void headsEachRunOfASectionTitle() {
      MediaItem a = item(1, 0, "May"), b = item(2, 0, "May"), c = item(3, 0, "June");
      submit(0, a, b, c);
      assertEquals(5, adapter.c());
      assertEquals("May", title(0));
      assertSame(b, adapter.t(2));
      assertEquals("June", title(3));
      assertEquals(Arrays.asList(1, 2, 4), adapter.headerPositions);
      assertEquals(2, adapter.binarySearchHeaders(4));
      assertEquals(-3, adapter.binarySearchHeaders(3));
      assertEquals(3L, adapter.d(4));
      assertTrue(adapter.d(3) < 0);
   }

   @Test
   public void headsEachDayOrNothing() {
      long now = System.currentTimeMillis(), day = 86_400_000L;
      MediaItem today = item(1, now, null), yesterday = item(2, now - day, null), old = item(3, now - 30 * day, null);
      submit(1, today, item(4, now, null), yesterday, old);
      assertEquals(7, adapter.c());
      assertEquals("Today", title(0));
      assertEquals("Yesterday", title(3));
      assertEquals(DateUtils.formatDateTime(activity, old.dateTaken, 526864), title(5));
      assertEquals(Arrays.asList(1, 2, 4, 6), adapter.headerPositions);

      submit(2, today, yesterday, old);
      assertEquals(3, adapter.c());
      assertSame(today, adapter.t(0));
      assertEquals(Arrays.asList(0, 1, 2), adapter.headerPositions);
   }

   @Test
   public void makesTextItemHoldersOnly() {
      FrameLayout parent = new FrameLayout(activity);
      BaseViewHolder holder = adapter.createViewHolder(parent, 0x7f0d005d);
      assertTrue(holder instanceof TextItemViewHolder);
      assertTrue(holder.itemView instanceof TextView);
      assertThrows(IndexOutOfBoundsException.class, () -> adapter.createViewHolder(parent, 0));
   }
}
