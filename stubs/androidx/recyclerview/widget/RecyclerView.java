// Stand-in for AndroidX's RecyclerView: lays out a holder for every adapter item through its layout manager, without recycling, and offers touches to its item touch listeners.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import app.recycler.BaseItemAnimator;
import app.recycler.ItemLayoutManager;
import app.recycler.ItemViewHolder;

import k3.a1_2;
import k3.r1_2;
import k3.y0_2;
import k3.y1_2;

public class RecyclerView extends ViewGroup {

    /** Makes the edge glows drawn when a list is pulled past its ends. */
    public static class EdgeEffectFactory {
    }

    // Holders in adapter order; rebuilt on the next layout after the data changed.
    public final ArrayList<ItemViewHolder> holders = new ArrayList<>();
    private final a1_2 observer = new a1_2() {
        @Override
        public void a() {
            dataChanged = true;
            requestLayout();
        }
    };
    private y0_2 adapter;
    private ItemLayoutManager layoutManager;
    private BaseItemAnimator itemAnimator;
    private EdgeEffectFactory edgeEffectFactory = new EdgeEffectFactory();
    private boolean dataChanged;
    private final ArrayList<r1_2> itemTouchListeners = new ArrayList<>();
    // The listener that took the gesture now under way, if any.
    private r1_2 touchListener;

    public RecyclerView(Context context) {
        super(context);
    }

    public y0_2 getAdapter() {
        return adapter;
    }

    public void setAdapter(y0_2 adapter) {
        if (this.adapter != null) {
            this.adapter.a.unregisterObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.a.registerObserver(observer);
        }
        observer.a();
    }

    public ItemLayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setLayoutManager(ItemLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        layoutManager.recyclerView = this;
        requestLayout();
    }

    public BaseItemAnimator getItemAnimator() {
        return itemAnimator;
    }

    public void setItemAnimator(BaseItemAnimator itemAnimator) {
        this.itemAnimator = itemAnimator;
    }

    public EdgeEffectFactory getEdgeEffectFactory() {
        return edgeEffectFactory;
    }

    public void setEdgeEffectFactory(EdgeEffectFactory edgeEffectFactory) {
        this.edgeEffectFactory = edgeEffectFactory;
    }

    public void addOnItemTouchListener(r1_2 listener) {
        itemTouchListeners.add(listener);
    }

    // A listener that takes a gesture gets the rest of it, until the last finger is up.
    private boolean dispatchToItemTouchListeners(MotionEvent event) {
        if (touchListener != null) {
            touchListener.c(this, event);
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                touchListener = null;
            }
            return true;
        }
        for (r1_2 listener : itemTouchListeners) {
            if (listener.a(this, event)) {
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
    public ItemViewHolder K(int position) {
        for (ItemViewHolder holder : holders) {
            if (holder.position == position) {
                return holder;
            }
        }
        return null;
    }

    // The laid out holder bound to a stable id, or null.
    public y1_2 L(long id) {
        for (ItemViewHolder holder : holders) {
            if (holder instanceof y1_2 && holder.itemId == id) {
                return (y1_2) holder;
            }
        }
        return null;
    }

    // Bounds of a child including its margins.
    public static void Q(View child, Rect out) {
        out.set(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
        if (child.getLayoutParams() instanceof MarginLayoutParams) {
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            out.set(out.left - lp.leftMargin, out.top - lp.topMargin, out.right + lp.rightMargin, out.bottom + lp.bottomMargin);
        }
    }

    // Scrolls so the item at position comes to the start.
    public void l0(int position) {
        if (layoutManager != null) {
            layoutManager.scrollToPosition(position);
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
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
                ItemViewHolder holder = adapter.createViewHolder(this, adapter.getItemViewType(i));
                holder.position = i;
                holder.itemId = adapter.d(i);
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
}
