/*
 * Diff rules of the media list: the id decides whether two rows are the same entry, and the uri,
 * date and section title decide whether it needs rebinding.
 */
package app.list;

import app.gallery.MediaItem;
import app.media.util.ObjectChecks;

import androidx.recyclerview.widget.DiffUtil;

/**
 * Diff rules of the media list (kind 1): an entry keeps its id, and looks the same while its uri,
 * date and section title do.
 */
public final class ItemDiffCallback extends DiffUtil.ItemCallback {
   /**
    * The kind picks no behaviour; every instance compares MediaItems.
    */
   public ItemDiffCallback(int kind) {
   }

   @Override
   public boolean areItemsTheSame(Object oldItem, Object newItem) {
      // Header rows are MediaItems too, so their negative ids are compared the same way.
      return ((MediaItem) oldItem).getId() == ((MediaItem) newItem).getId();
   }

   @Override
   public boolean areContentsTheSame(Object oldItem, Object newItem) {
      MediaItem before = (MediaItem) oldItem;
      MediaItem after = (MediaItem) newItem;
      // Null-safe equality, so header rows with a null uri compare without failing.
      return ObjectChecks.areEqual(before.getUri(), after.getUri()) && before.getDateTaken() == after.getDateTaken()
              && ObjectChecks.areEqual(before.getSectionTitle(), after.getSectionTitle());
   }
}
