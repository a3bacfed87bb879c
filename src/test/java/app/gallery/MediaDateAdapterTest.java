package app.gallery;

import static org.junit.Assert.*;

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
   private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
   private MediaDateAdapter adapter;

   @Before
   public void setUp() {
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

   // The combined list: a header by its title, an item by its id.
   private String submit(int mode, MediaItem... items) {
      AppGlobals.preferences.edit().putInt(Preferences.GROUPING_MODE, mode).commit();
      adapter.u(Arrays.asList(items), null);
      StringBuilder rows = new StringBuilder();
      for (int i = 0; i < adapter.c(); i++) {
         MediaItem row = (MediaItem) adapter.t(i);
         rows.append(row instanceof DateHeaderItem ? row.sectionTitle : row.id).append('|');
      }
      return rows.toString();
   }

   @Test
   public void headsEachRunOfASectionTitle() {
      assertEquals("May|1|2|June|3|", submit(0, item(1, 0, "May"), item(2, 0, "May"), item(3, 0, "June")));
      assertEquals(Arrays.asList(1, 2, 4), adapter.headerPositions);
      assertEquals(2, adapter.binarySearchHeaders(4));
      assertEquals(-3, adapter.binarySearchHeaders(3));
      assertEquals(3L, adapter.d(4));
      // Only the text item layout makes a holder.
      FrameLayout parent = new FrameLayout(activity);
      assertTrue(((TextItemViewHolder) adapter.createViewHolder(parent, 0x7f0d005d)).itemView instanceof TextView);
      assertThrows(IndexOutOfBoundsException.class, () -> adapter.createViewHolder(parent, 0));
   }

   @Test
   public void headsEachDayOrNothing() {
      long now = System.currentTimeMillis(), day = 86_400_000L;
      MediaItem today = item(1, now, null), yesterday = item(2, now - day, null), old = item(3, now - 30 * day, null);
      String date = DateUtils.formatDateTime(activity, old.dateTaken, 526864);
      assertEquals("Today|1|4|Yesterday|2|" + date + "|3|", submit(1, today, item(4, now, null), yesterday, old));
      assertEquals(Arrays.asList(1, 2, 4, 6), adapter.headerPositions);
      assertEquals("1|2|3|", submit(2, today, yesterday, old));
      assertEquals(Arrays.asList(0, 1, 2), adapter.headerPositions);
   }
}
