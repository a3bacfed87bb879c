package me.gm.cleaner.plugin.mediastore.images;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * A grid whose column count steps along a progression, such as 2, 3, 4, 6. Rows are placed as the
 * list's layout places them; spanCount is the column count of the grid.
 */
public class ProgressionGridLayoutManager extends LinearLayoutManager {
   public final int[] progression;
   public int spanCount;

   public ProgressionGridLayoutManager(Context context, int[] progression, int spanCount) {
      super(context);
      this.progression = progression;
      this.spanCount = spanCount;
   }

   // Steps to the previous column count, for larger items. False when already at the first.
   public boolean zoomIn() {
      return step(-1);
   }

   // Steps to the next column count, for smaller items. False when already at the last.
   public boolean zoomOut() {
      return step(1);
   }

   private boolean step(int direction) {
      int index = 0;
      while (index < progression.length - 1 && progression[index] < spanCount) {
         index++;
      }
      int next = Math.max(0, Math.min(progression.length - 1, index + direction));
      if (progression[next] == spanCount) {
         return false;
      }
      spanCount = progression[next];
      if (recyclerView != null) {
         recyclerView.requestLayout();
      }
      return true;
   }
}
