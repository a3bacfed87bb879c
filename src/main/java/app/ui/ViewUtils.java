/*
 * Static helpers for list and toolbar setup. They cover padding that follows window insets,
 * overscroll that is turned on only when a RecyclerView's content scrolls, a standard RecyclerView
 * setup, a toolbar search action tied to a fragment's view lifecycle, and list submission that
 * keeps the scroll position. configure installs ScrollModeAnimator, which calls back into
 * updateOverScrollMode after animations end.
 */
package app.ui;

import android.content.Context;
import android.graphics.Rect;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.Toolbar;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.function.Consumer;

import androidx.core.view.ViewCompat;
import com.google.android.material.internal.ScrimInsetsFrameLayout;
import app.layout.LayoutChangeCallback;
import app.listeners.ViewCallback;
import androidx.recyclerview.widget.ListAdapter;
import app.scroll.ScrollRestorer;

import me.gm.cleaner.plugin.R;

public abstract class ViewUtils {

    public static void applyWindowInsetPadding(ViewGroup root, ScrimInsetsFrameLayout host) {
        // The layout's padding is captured once here, so later inset passes add insets to it
        // instead of stacking on earlier results.
        int paddingLeft = root.getPaddingLeft();
        int paddingTop = root.getPaddingTop();
        int paddingRight = root.getPaddingRight();
        int paddingBottom = root.getPaddingBottom();
        root.setOnApplyWindowInsetsListener(
                new WindowInsetsPadding(paddingLeft, paddingTop, paddingRight, paddingBottom, host));
    }

    // Overscroll only when the content does not fit, i.e. the first and the last item are not both fully visible.
    public static void updateOverScrollMode(final RecyclerView recyclerView) {
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        int type = RecyclerView.OVER_SCROLL_NEVER;

        // With no layout manager, no adapter or no items, there is nothing to scroll.
        if (lm == null ||
                recyclerView.getAdapter() == null ||
                recyclerView.getAdapter().getItemCount() == 0
        ) {
            type = RecyclerView.OVER_SCROLL_NEVER;
        } else {
            type = RecyclerView.OVER_SCROLL_IF_CONTENT_SCROLLS;
            // Overscroll is turned off only when both the first and the last item have view
            // holders that pass the visibility check. If either is missing or fails the check, the
            // mode stays OVER_SCROLL_IF_CONTENT_SCROLLS.
            RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(0);
            if (viewHolder != null && recyclerView.getLayoutManager().isViewVisible(viewHolder.itemView, true)) {
                viewHolder = recyclerView.findViewHolderForAdapterPosition(lm.getItemCount() - 1);
                if (viewHolder != null ? recyclerView.getLayoutManager().isViewVisible(viewHolder.itemView, true) : false) {
                    type = RecyclerView.OVER_SCROLL_NEVER;

                }

            }
        }
        recyclerView.setOverScrollMode(type);
    }

    /**
     * Shared by every call, so it holds only the bounds written by the most recent
     * restoreScrollPosition.
     */
    public static final Rect tmpRect = new Rect();

    public final static void configure(final RecyclerView recyclerView) {
        // Installs an inset listener, a layout-change callback and ScrollModeAnimator with change
        // animations on; the animator makes overscroll update once animations finish.
        ViewCompat.setInsetsListener(recyclerView, new ViewCallback(recyclerView, recyclerView, 12));

        recyclerView.addOnLayoutChangeListener(
                new LayoutChangeCallback(2, recyclerView));

        recyclerView.setItemAnimator(new ScrollModeAnimator(recyclerView, true));
    }

    // A screen's vertical list of the adapter's items, set up as above.
    public static RecyclerView verticalList(Context context, RecyclerView.Adapter adapter) {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        // configure runs before setAdapter, so the listeners and the animator are in place when
        // the first items arrive.
        configure(list);
        list.setAdapter(adapter);
        return list;
    }

    // A search action with this id on the activity's toolbar while the fragment's view lives; each change of its query goes to onQuery.
    public static SearchView addSearchAction(Fragment fragment, int id, Consumer<String> onQuery) {
        SearchView search = new SearchView(fragment.requireContext());
        // Submit returns false, leaving it to the SearchView's default handling. Every text
        // change, clearing included, goes to onQuery and is reported as handled.
        search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                onQuery.accept(query);
                return true;
            }
        });
        // The activity layout must contain an android.widget.Toolbar with id toolbar. The item
        // always shows, and it collapses into the search view.
        Menu menu = ((Toolbar) fragment.requireActivity().findViewById(R.id.toolbar)).getMenu();
        menu.add(Menu.NONE, id, Menu.NONE, android.R.string.search_go).setActionView(search)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        fragment.getViewLifecycleOwner().initialize();
        // The observer on the fragment view's lifecycle registry removes the item by id, so the
        // caller never has to remove it.
        fragment.getViewLifecycleOwner().mLifecycleRegistry.addObserver((DefaultLifecycleObserver) source -> menu.removeItem(id));
        return search;
    }

    /**
     * Submits the provided <code>array</code> to the <code>adapter</code>, keeping the first visible item in place.
     */
    public static final void restoreScrollPosition(ListAdapter adapter, List array, RecyclerView recyclerView, Runnable runnable) {
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int position = linearLayoutManager.findFirstVisibleItemPosition();
        // A result of -1 means no item is visible, as with an empty list, so the list is submitted
        // without a restore step. Otherwise ScrollRestorer becomes the commit callback, taking the
        // layout manager, that position, the list and the caller's runnable.
        if (position == -1) {
            adapter.submitList(array, runnable);
        } else {
            // The first visible view's decorated bounds, margins included, go into tmpRect before
            // the list changes, while that view still shows the old item.
            RecyclerView.getDecoratedBoundsWithMarginsInt(linearLayoutManager.findViewByPosition(position), tmpRect);
            adapter.submitList(array, new ScrollRestorer(linearLayoutManager, position, recyclerView, runnable));
        }
    }
}
