/*
 * Action mode callback over the media selection. Create adds the Delete item, prepare sets the
 * title to the selection size, and Delete gathers the selected items in list order and hands them
 * to the view model. Destroy clears the selection, so a new mode always starts from zero.
 */
package app.gallery;

import android.view.Menu;
import android.view.MenuItem;
import androidx.appcompat.view.ActionMode;
import androidx.recyclerview.selection.SelectionTracker;

import java.util.ArrayList;

import me.gm.cleaner.plugin.R;

/**
 * Action mode over the selected media: its title counts them, Delete asks to delete them, and
 * ending the mode clears the selection.
 */
public final class SelectionActionModeCallback implements ActionMode.Callback {
   public final MediaViewModel viewModel;
   public final SelectionTracker selectionTracker;

   public SelectionActionModeCallback(MediaViewModel viewModel, SelectionTracker selectionTracker) {
      this.viewModel = viewModel;
      this.selectionTracker = selectionTracker;
   }

   @Override
   public boolean onCreateActionMode(ActionMode mode, Menu menu) {
      // Delete is always shown on the bar, never in the overflow.
      menu.add(Menu.NONE, R.id.delete, Menu.NONE, R.string.delete).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
      return true;
   }

   @Override
   public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
      // The title is just the count: three selected ids show "3".
      mode.setTitle(String.valueOf(selectionTracker.selection.size()));
      return true;
   }

   @Override
   public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
      // Other items are left to their usual handlers.
      if (item.getItemId() != R.id.delete) {
         return false;
      }
      // Selected items go in list order.
      ArrayList<MediaItem> selected = new ArrayList<>();
      // Going through the view model's items keeps list order; a selected id with no item in the
      // list is skipped.
      for (Object entry : viewModel.getItems()) {
         if (selectionTracker.selection.contains(((MediaItem) entry).getId())) {
            selected.add((MediaItem) entry);
         }
      }
      // Deletion is requested before finish, because finish runs onDestroyActionMode, which clears
      // the selection.
      viewModel.deleteItems(selected.toArray(new MediaItem[0]));
      mode.finish();
      return true;
   }

   @Override
   public void onDestroyActionMode(ActionMode mode) {
      // Ending the mode by any route, whether Delete, navigation or back, leaves no item selected.
      selectionTracker.selection.clear();
   }
}
