// Stand-in for AndroidX's LinearLayoutManager: vertical only.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stacks items top to bottom only; the library's horizontal orientation and reverse layout are not
 * offered.
 */
public class LinearLayoutManager extends RecyclerView.LayoutManager {
    protected int anchorPosition;
    protected int anchorOffset;

    public LinearLayoutManager(Context context) {
    }

    public void scrollToPositionWithOffset(int position, int offset) {
        anchorPosition = position;
        anchorOffset = offset;
        recyclerView.requestLayout();
    }

    @Override
    public void scrollToPosition(int position) {
        scrollToPositionWithOffset(position, 0);
    }

    // First item whose view shows at least in part, or -1.
    public int findFirstVisibleItemPosition() {
        for (RecyclerView.ViewHolder holder : recyclerView.holders) {
            if (isViewVisible(holder.itemView, false)) {
                return holder.position;
            }
        }
        return -1;
    }

    // The laid out view of an adapter position, or null.
    public View findViewByPosition(int position) {
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /**
     * Measures and places every holder, unlike the library, which lays out only the views that
     * fill the visible space and recycles the rest.
     */
    @Override
    public void onLayoutChildren() {
        RecyclerView rv = recyclerView;
        int widthSpec = View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int total = 0;
        int beforeAnchor = 0;
        for (RecyclerView.ViewHolder holder : rv.holders) {
            View child = holder.itemView;
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
            child.measure(ViewGroup.getChildMeasureSpec(widthSpec, rv.getPaddingLeft() + rv.getPaddingRight() + lp.leftMargin + lp.rightMargin, lp.width),
                    ViewGroup.getChildMeasureSpec(heightSpec, 0, lp.height));
            int height = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (holder.position < anchorPosition) {
                beforeAnchor += height;
            }
            total += height;
        }
        // The anchor item goes to its offset, as far as the content can move without leaving a gap.
        int space = rv.getHeight() - rv.getPaddingTop() - rv.getPaddingBottom();
        int y = Math.max(Math.min(anchorOffset - beforeAnchor, 0), Math.min(space - total, 0)) + rv.getPaddingTop();
        for (RecyclerView.ViewHolder holder : rv.holders) {
            View child = holder.itemView;
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
            int left = rv.getPaddingLeft() + lp.leftMargin;
            y += lp.topMargin;
            child.layout(left, y, left + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            y += child.getMeasuredHeight() + lp.bottomMargin;
        }
    }
}
