package app.gallery;

import static org.junit.Assert.*;

import android.provider.MediaStore;

import androidx.appcompat.widget.Toolbar;

import com.android.providers.media.MediaProvider;

import j.b4_2;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;

import me.gm.cleaner.plugin.R;
import me.gm.cleaner.plugin.app.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ToolbarActionModeTest {

   @Test
   public void runsOnTheToolbarAndPutsItBack() {
      Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
      MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
      Toolbar toolbar = activity.findViewById(R.id.toolbar);
      toolbar.setTitle("Media");
      toolbar.setSubtitle("All");
      MediaViewModel viewModel = MediaViewModelTest.viewModel();
      viewModel.items.value = Collections.singletonList(MediaDateAdapterTest.item(5, 0, null));
      j3.d_2 tracker = new j3.d_2();
      tracker.selection.add(5L);
      b4_2 presenter = new b4_2(activity, toolbar);

      ToolbarActionModeWrapper mode = presenter.startActionMode(new SelectionActionModeCallback(viewModel, tracker));
      assertEquals("1", toolbar.getTitle().toString());
      mode.n("x");
      mode.h();
      assertEquals("1", mode.g().toString());
      assertThrows(UnsupportedOperationException.class, mode::b);
      AtomicBoolean cancelled = new AtomicBoolean();
      ((androidx.activity.q_2) presenter.g).b.add(() -> cancelled.set(true));

      assertTrue(mode.C(mode.getMenuBuilder(), mode.c().findItem(R.id.delete)));
      assertNotNull(viewModel.deleteRequest.value);
      assertEquals("Media", toolbar.getTitle().toString());
      assertEquals("All", toolbar.getSubtitle().toString());
      assertNull(toolbar.getMenu().findItem(R.id.delete));
      assertTrue(cancelled.get());
      assertFalse(tracker.h());
   }
}
