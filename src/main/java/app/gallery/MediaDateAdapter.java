/*
 * Adapts a list of media items into an adapter list with date or section header rows inserted.
 * onSubmitList rebuilds headerPositions on each non-null submit, and binarySearchHeaders then
 * tells media rows from header rows. The two reusable calendars are scratch state for the day
 * grouping. Only the text_item header layout is built here.
 */
package app.gallery;

import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.databinding.TextItemBinding;
import app.list.ItemDiffCallback;
import app.media.util.ObjectChecks;
import app.settings.Preferences;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ListAdapter;

import me.gm.cleaner.plugin.R;

public abstract class MediaDateAdapter extends ListAdapter {
   public final Fragment activity;
   /**
    * Scratch calendar set to each item's date taken; compared with todayCalendar.
    */
   public final Calendar itemCalendar;
   public final Calendar todayCalendar;
   /**
    * Adapter positions of media rows, not of headers, in strictly ascending order.
    */
   public final ArrayList headerPositions;
   public androidx.recyclerview.selection.SelectionTracker selectionTracker;

   public MediaDateAdapter(Fragment activity) {
      super(new ItemDiffCallback(1));
      this.activity = activity;
      this.itemCalendar = Calendar.getInstance();
      this.todayCalendar = Calendar.getInstance();
      this.headerPositions = new ArrayList();
   }

   /**
    * Same day only when both year and day-of-year match, so the last day of one year never matches
    * the first day of the next.
    */
   public static final boolean isToday(MediaDateAdapter adapter) {
      return adapter.itemCalendar.get(Calendar.YEAR) == adapter.todayCalendar.get(Calendar.YEAR) && adapter.itemCalendar.get(Calendar.DAY_OF_YEAR) == adapter.todayCalendar.get(Calendar.DAY_OF_YEAR);
   }

   /**
    * Binary search over headerPositions (onSubmitList fills it strictly ascending). Returns the
    * index, or -(insertion point + 1). With [1, 2, 4], key 4 gives 2 and key 3 gives -3.
    */
   public final int binarySearchHeaders(int key) {
      List list = this.headerPositions;
      Integer boxedKey = key;
      int fromIndex = 0;
      int toIndex = this.headerPositions.size();
      int itemCount = this.headerPositions.size();
      if(fromIndex > toIndex) {
         throw new IllegalArgumentException("fromIndex (" + fromIndex + ") is greater than toIndex (" + toIndex + ").");
      } else if(toIndex > itemCount) {
         throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + itemCount + ").");
      } else {
         int low = fromIndex;
         int high = toIndex - 1;

         while(low <= high) {
            // Addition binds tighter than the shift, so this is (low + high) >>> 1; the unsigned
            // shift keeps the midpoint non-negative even if the sum overflows.
            int mid = low + high >>> 1;
            Comparable midValue = (Comparable) list.get(mid);
            int cmp;
            // Identity check first; when the Integer objects differ, compareTo decides.
            if(midValue == boxedKey) {
               cmp = 0;
            } else if(midValue == null) {
               cmp = -1;
            } else if(boxedKey == null) {
               cmp = 1;
            } else {
               cmp = midValue.compareTo(boxedKey);
            }

            if(cmp < 0) {
               low = mid + 1;
            } else {
               if(cmp <= 0) {
                  return mid;
               }

               high = mid - 1;
            }
         }

         return -(low + 1);
      }
   }

   @Override
   public final long getItemId(int position) {
      // Assumes the entry at position is a MediaItem; its id backs stable item ids.
      return ((MediaItem) this.getItemAt(position)).getId();
   }

   @Override
   public final void onSubmitList(List list, Runnable runnable) {
      Object newEntities = list;
      // A null list is passed through unchanged, and headerPositions keeps its earlier contents.
      if(list != null) {
         this.headerPositions.clear();
         String currentDate = "";
         ArrayList entries;
         // Mode 0 groups by section title, mode 1 by day; any other mode adds no headers.
         switch(Preferences.getGroupingMode()) {
         case 0:
            entries = new ArrayList();
            // A header is added whenever the title differs from the previous item's, so only
            // adjacent items are grouped. Titles A, A, B, with A non-empty, give [header A, a1,
            // a2, header B, b1] and positions [1, 2, 4].
            for(Object element : list) {
               MediaItem item = (MediaItem) element;
               String itemDate = item.getSectionTitle();
               if(!ObjectChecks.areEqual(currentDate, itemDate)) {
                  entries.add(new DateHeaderItem(itemDate));
                  currentDate = itemDate;
               }

               this.headerPositions.add(Integer.valueOf(entries.size()));
               entries.add(item);
            }
            newEntities = entries;
            break;
         case 1:
            entries = new ArrayList();
            for(Object element : list) {
               MediaItem item = (MediaItem) element;
               long timestamp = item.getDateTaken();
               this.itemCalendar.setTimeInMillis(timestamp);
               // Reset on every item because the yesterday check below shifts todayCalendar back
               // one day.
               this.todayCalendar.setTimeInMillis(System.currentTimeMillis());
               String formattedDate;
               if(isToday(this)) {
                  formattedDate = this.activity.getString(R.string.today);
               } else {
                  // Move back one day to check for yesterday.
                  this.todayCalendar.add(Calendar.DATE, -1);
                  if(isToday(this)) {
                     formattedDate = this.activity.getString(R.string.yesterday);
                  } else {
                     // Neither today nor yesterday: an abbreviated date, so items from the same
                     // day share one label and one header.
                     formattedDate = DateUtils.formatDateTime(this.activity.requireContext(), timestamp, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_NOON | DateUtils.FORMAT_NO_MIDNIGHT | DateUtils.FORMAT_ABBREV_ALL);
                  }
               }

               // A new header is added only when the label changes, so the list must be ordered by
               // date for each day to get a single header.
               if(!ObjectChecks.areEqual(currentDate, formattedDate)) {
                  entries.add(new DateHeaderItem(formattedDate));
                  currentDate = formattedDate;
               }

               this.headerPositions.add(Integer.valueOf(entries.size()));
               entries.add(item);
            }
            newEntities = entries;
            break;
         default:
            // With no headers, each media row keeps its own index, and the original list is
            // submitted unchanged.
            int size = list.size();
            for(int i = 0; i < size; ++i) {
               this.headerPositions.add(Integer.valueOf(i));
            }
         }
      }

      super.onSubmitList((List) newEntities, runnable);
   }

   public BaseViewHolder createViewHolder(ViewGroup parent, int viewType) {
      // Any view type other than the text_item header layout throws.
      if(viewType != R.layout.text_item) {
         throw new IndexOutOfBoundsException();
      } else {
         // Inflated without attaching to the parent, because RecyclerView attaches the row itself.
         View inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.text_item, parent, false);
         if(inflatedView == null) {
            throw new NullPointerException("rootView");
         } else {
            // The layout root must be a TextView; it serves as both the root and the text view of
            // the binding.
            TextView textView = (TextView) inflatedView;
            TextItemBinding binding = new TextItemBinding(textView, textView, 0);
            return new TextItemViewHolder(binding);
         }
      }
   }
}
