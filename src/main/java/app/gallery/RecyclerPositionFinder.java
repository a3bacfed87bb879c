/*
 * Maps a stable item id to an adapter position, first through a bound view holder and then by a
 * linear scan of the adapter.
 */
package app.gallery;

import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.AdapterPositionViewHolder;

public final class RecyclerPositionFinder {
   public final RecyclerView recyclerView;
   public final RecyclerView.Adapter adapter;

   public RecyclerPositionFinder(RecyclerView recyclerView) {
      this.recyclerView = recyclerView;
      // The adapter is read once here, so a later adapter swap on the RecyclerView is not seen.
      this.adapter = recyclerView.getAdapter();
   }

   public final int findPositionForId(Object key) {
      // Keys must be Long, or this throws ClassCastException.
      Long id = (Long)key;
      AdapterPositionViewHolder viewHolder = recyclerView.findViewHolderForItemId(id);
      int position;
      if (viewHolder == null) {
         // No bound holder for the id: scan the adapter's item ids instead.
         int count = adapter.itemCount();

         for(position = 0; position < count; ++position) {
            if (id.longValue() == adapter.getItemId(position)) {
               return position;
            }
         }
         // The id is not in the adapter.
         return -1;
      }
      return viewHolder.getAbsoluteAdapterPosition();
   }
}
