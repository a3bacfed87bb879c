/*
 * Lays out its children in rows of spanCount columns. onLayoutChildren walks the holders in order,
 * starts a new row when the next item's span would not fit, sizes each cell from integer column
 * edges, and then shifts every child vertically toward anchorOffset. zoomIn and zoomOut move
 * spanCount along the progression array and request a new layout.
 */
package me.gm.cleaner.plugin.mediastore.images;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.function.IntUnaryOperator;

/**
 * A grid whose column count steps along a progression, such as 2, 3, 4, 6. spanCount is the
 * column count of the grid; rows stack from the anchor item as the list's layout places them.
 */
public class ProgressionGridLayoutManager extends LinearLayoutManager {
   public final int[] progression;
   public int spanCount;
   // How many columns the item at a position takes.
   public IntUnaryOperator spanSizeLookup = position -> 1;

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
      // Finds the first entry not below spanCount, stopping at the last one. With 2, 3, 4, 6 and
      // spanCount 3 the index is 1, so zoomIn gives 2 and zoomOut gives 4.
      while (index < progression.length - 1 && progression[index] < spanCount) {
         index++;
      }
      // The clamp keeps next inside the array. At either end, next stays at index, and if that
      // entry already equals spanCount the method reports no change.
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

   // An item fills its columns; one narrower than the row is square, a full row as tall as it measures.
   @Override
   public void onLayoutChildren() {
      RecyclerView rv = recyclerView;
      int width = rv.getWidth() - rv.getPaddingLeft() - rv.getPaddingRight();
      int column = 0, top = 0, rowHeight = 0, anchorTop = 0;
      for (RecyclerView.ViewHolder holder : rv.holders) {
         int span = Math.min(spanSizeLookup.applyAsInt(holder.position), spanCount);
         if (column + span > spanCount) {
            top += rowHeight;
            column = 0;
            rowHeight = 0;
         }
         if (holder.position == anchorPosition) {
            anchorTop = top;
         }
         // Edges are computed from the running column, so rounding errors do not add up: a width
         // of 1000 over 3 columns gives edges 0, 333, 666 and 1000, and cells of 333, 333 and 334.
         int left = rv.getPaddingLeft() + width * column / spanCount;
         int cellWidth = width * (column + span) / spanCount - width * column / spanCount;
         View child = holder.itemView;
         int widthSpec = View.MeasureSpec.makeMeasureSpec(cellWidth, View.MeasureSpec.EXACTLY);
         child.measure(widthSpec, span < spanCount ? widthSpec : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
         child.layout(left, top, left + cellWidth, top + child.getMeasuredHeight());
         rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
         column += span;
      }
      // The anchor row goes to its offset, as far as the rows can move without leaving a gap.
      int space = rv.getHeight() - rv.getPaddingTop() - rv.getPaddingBottom();
      // The offset is never positive before padding. Take a space of 1000, an anchorTop of 400 and
      // an anchorOffset of 0: content ending at 1800 moves up 400, but content ending at 1200
      // moves up only 200, which keeps its last row at the bottom.
      int offset = Math.max(Math.min(anchorOffset - anchorTop, 0), Math.min(space - top - rowHeight, 0)) + rv.getPaddingTop();
      for (RecyclerView.ViewHolder holder : rv.holders) {
         holder.itemView.offsetTopAndBottom(offset);
      }
   }
}
