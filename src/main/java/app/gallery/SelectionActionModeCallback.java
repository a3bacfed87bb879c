package app.gallery;

import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;

import me.gm.cleaner.plugin.R;

/**
 * Action mode over the selected media: its title counts them, Delete asks to delete them, and
 * ending the mode clears the selection.
 */
public final class SelectionActionModeCallback implements h.b_2 {
   public final MediaViewModel viewModel;
   public final j3.d_2 selectionTracker;

   public SelectionActionModeCallback(MediaViewModel viewModel, j3.d_2 selectionTracker) {
      this.viewModel = viewModel;
      this.selectionTracker = selectionTracker;
   }

   @Override
   public boolean d(h.c_2 mode, Menu menu) {
      menu.add(Menu.NONE, R.id.delete, Menu.NONE, R.string.delete).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
      return true;
   }

   @Override
   public boolean b(h.c_2 mode, Menu menu) {
      mode.n(String.valueOf(selectionTracker.selection.size()));
      return true;
   }

   @Override
   public boolean a(h.c_2 mode, MenuItem item) {
      if (item.getItemId() != R.id.delete) {
         return false;
      }
      // Selected items go in list order.
      ArrayList<MediaItem> selected = new ArrayList<>();
      for (Object entry : viewModel.getItems()) {
         if (selectionTracker.selection.contains(((MediaItem) entry).getId())) {
            selected.add((MediaItem) entry);
         }
      }
      viewModel.deleteItems(selected.toArray(new MediaItem[0]));
      mode.a();
      return true;
   }

   @Override
   public void c(h.c_2 mode) {
      selectionTracker.selection.clear();
   }
}
