// Stand-in for AndroidX's RecyclerView: a holder for every adapter item, no recycling.
package androidx.recyclerview.widget;

import android.content.Context;
import android.database.Observable;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class RecyclerView extends ViewGroup {

    /** Makes the edge glows drawn when a list is pulled past its ends. */
    public static class EdgeEffectFactory {
    }

    // Holders in adapter order; rebuilt on the next layout after the data changed.
    public final ArrayList<ViewHolder> holders = new ArrayList<>();
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            dataChanged = true;
            requestLayout();
        }
    };
    private Adapter adapter;
    private LayoutManager layoutManager;
    /**
     * Null until set, unlike the library, which gives every list a DefaultItemAnimator to start
     * with.
     */
    private DefaultItemAnimator itemAnimator;
    private EdgeEffectFactory edgeEffectFactory = new EdgeEffectFactory();
    private boolean dataChanged;
    private final ArrayList<OnItemTouchListener> itemTouchListeners = new ArrayList<>();
    // The listener that took the gesture now under way, if any.
    private OnItemTouchListener touchListener;

    public RecyclerView(Context context) {
        super(context);
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.mObservable.unregisterObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.mObservable.registerObserver(observer);
        }
        observer.onChanged();
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        // Null throws here, unlike the library, which accepts null to detach the layout manager.
        layoutManager.recyclerView = this;
        requestLayout();
    }

    public DefaultItemAnimator getItemAnimator() {
        return itemAnimator;
    }

    public void setItemAnimator(DefaultItemAnimator itemAnimator) {
        this.itemAnimator = itemAnimator;
    }

    public EdgeEffectFactory getEdgeEffectFactory() {
        return edgeEffectFactory;
    }

    public void setEdgeEffectFactory(EdgeEffectFactory edgeEffectFactory) {
        this.edgeEffectFactory = edgeEffectFactory;
    }

    public void addOnItemTouchListener(OnItemTouchListener listener) {
        itemTouchListeners.add(listener);
    }

    // A listener that takes a gesture gets the rest of it, until the last finger is up.
    private boolean dispatchToItemTouchListeners(MotionEvent event) {
        if (touchListener != null) {
            touchListener.onTouchEvent(this, event);
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                touchListener = null;
            }
            return true;
        }
        for (OnItemTouchListener listener : itemTouchListeners) {
            if (listener.onInterceptTouchEvent(this, event)) {
                touchListener = listener;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return dispatchToItemTouchListeners(event);
    }

    // The list takes the gestures that its items leave.
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dispatchToItemTouchListeners(event);
        return true;
    }

    // The holder laid out for an adapter position, or null.
    public ViewHolder findViewHolderForAdapterPosition(int position) {
        for (ViewHolder holder : holders) {
            if (holder.position == position) {
                return holder;
            }
        }
        return null;
    }

    // The laid out holder bound to a stable id, or null.
    public AdapterPositionViewHolder findViewHolderForItemId(long id) {
        for (ViewHolder holder : holders) {
            if (holder instanceof AdapterPositionViewHolder h && h.itemId == id) {
                return h;
            }
        }
        return null;
    }

    // Bounds of a child including its margins.
    public static void getDecoratedBoundsWithMarginsInt(View child, Rect out) {
        // Item decoration insets are left out, unlike the library, which adds each child's decor
        // insets to these bounds.
        out.set(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
        if (child.getLayoutParams() instanceof MarginLayoutParams lp) {
            out.set(out.left - lp.leftMargin, out.top - lp.topMargin, out.right + lp.rightMargin, out.bottom + lp.bottomMargin);
        }
    }

    // Scrolls so the item at position comes to the start.
    public void scrollToPosition(int position) {
        if (layoutManager != null) {
            layoutManager.scrollToPosition(position);
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Takes the size the parent offers even for wrap_content, because getDefaultSize returns
        // the spec size for AT_MOST; the library has its layout manager measure the items to wrap
        // them.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        boolean rebuilt = dataChanged;
        if (dataChanged) {
            dataChanged = false;
            removeAllViewsInLayout();
            holders.clear();
            int count = adapter == null ? 0 : adapter.getItemCount();
            for (int i = 0; i < count; i++) {
                ViewHolder holder = adapter.createViewHolder(this, adapter.getItemViewType(i));
                holder.position = i;
                holder.itemId = adapter.getItemId(i);
                adapter.onBindViewHolder(holder, i);
                LayoutParams lp = holder.itemView.getLayoutParams();
                if (!(lp instanceof MarginLayoutParams)) {
                    lp = lp == null ? generateDefaultLayoutParams() : new MarginLayoutParams(lp);
                }
                addViewInLayout(holder.itemView, -1, lp, true);
                holders.add(holder);
            }
        }
        if (layoutManager != null) {
            layoutManager.onLayoutChildren();
        }
        // No animation runs, so a pass that applied changes ends at once.
        if (rebuilt && itemAnimator != null) {
            itemAnimator.onAnimationsDone();
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    // Stand-in for RecyclerView's LayoutManager: places the RecyclerView's item views and answers visibility.
    public abstract static class LayoutManager {
        public RecyclerView recyclerView;

        public int getItemCount() {
            return recyclerView == null || recyclerView.getAdapter() == null ? 0 : recyclerView.getAdapter().getItemCount();
        }

        // Whether the child lies inside the padded bounds, wholly or in part.
        public boolean isViewVisible(View child, boolean completely) {
            Rect bounds = new Rect(recyclerView.getPaddingLeft(), recyclerView.getPaddingTop(),
                    recyclerView.getWidth() - recyclerView.getPaddingRight(), recyclerView.getHeight() - recyclerView.getPaddingBottom());
            Rect item = new Rect();
            RecyclerView.getDecoratedBoundsWithMarginsInt(child, item);
            return completely ? bounds.contains(item) : Rect.intersects(bounds, item);
        }

        public abstract void scrollToPosition(int position);

        public abstract void onLayoutChildren();
    }

    // Stand-in for RecyclerView's ViewHolder: an item view with the position and id it was bound to.
    public abstract static class ViewHolder {
        public final View itemView;
        public int position = -1;
        public long itemId = -1;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }
    }

    // Stand-in for RecyclerView's adapter data observer: hears of data set and item range changes.
    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }

        // A range change is a data set change unless an observer knows better.
        public void onItemRangeChanged(int start, int count, Object payload) {
            // Falls back to onChanged, unlike the library, whose default passes to the
            // two-argument onItemRangeChanged, which does nothing; so here a range change reaching
            // the list's own observer rebuilds every holder.
            onChanged();
        }
    }

    // Stand-in for RecyclerView's OnItemTouchListener: offered each touch before the list handles it.
    public abstract static class OnItemTouchListener {
        // Returns true to take this and the rest of the gesture away from the list.
        public abstract boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event);

        // Receives the events of a gesture that onInterceptTouchEvent took.
        public abstract void onTouchEvent(RecyclerView recyclerView, MotionEvent event);
    }

    // Stand-in for RecyclerView's Adapter: item count, ids, view types, holders and change notifications.
    public abstract static class Adapter {
        // Observers (the RecyclerView, a concatenating adapter) learn of changes through this.
        public final AdapterDataObservable mObservable = new AdapterDataObservable();

        public abstract int itemCount();

        public final int getItemCount() {
            return itemCount();
        }

        // Stable id of the item; -1 means none.
        public long getItemId(int position) {
            return -1;
        }

        public int getItemViewType(int position) {
            return 0;
        }

        public abstract ViewHolder createViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(ViewHolder holder, int position);
    }

    // Stand-in for RecyclerView's adapter data observable: tells every registered observer of a change.
    public static final class AdapterDataObservable extends Observable<AdapterDataObserver> {
        // The whole data set changed.
        public final void notifyChanged() {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onChanged();
            }
        }

        // count items from start changed; payload is passed through.
        public final void notifyItemRangeChanged(int start, int count, Object payload) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onItemRangeChanged(start, count, payload);
            }
        }
    }
}
