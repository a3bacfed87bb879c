/*
 * Robolectric tests of list helpers on a RecyclerView forced to 300 by 500 px with items 100 px
 * high, so exactly five items fill it. show attaches the layout manager and adapter, submits ids
 * starting at 100, and lays the list out by hand. The tests cover the over-scroll animator,
 * restoring a scroll offset across a new list, finding a position by stable id, and the edge
 * effect factory.
 */
package app.ui;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AdapterPositionViewHolder;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.gallery.RecyclerPositionFinder;
import app.media.util.MediaUtilsKt;

import items.ItemDiffCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.LongStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ListHelpersTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final RecyclerView list = new RecyclerView(context);
    private final LinearLayoutManager layoutManager = new LinearLayoutManager(context);

    /** Items 100 px high whose stable id is the Long item itself. */
    private final ListAdapter adapter = new ListAdapter(new ItemDiffCallback(0)) {
        @Override
        public long getItemId(int position) {
            // The items are the Longs from ids, so the id of position 2 is 102.
            return (Long) getItemAt(position);
        }

        @Override
        public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
            View view = new View(parent.getContext());
            // With 100 px items in a 500 px list, five fit exactly and a sixth needs scrolling.
            view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
            return new AdapterPositionViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }
    };

    private static List<Long> ids(int count) {
        // ids(3) gives 100, 101 and 102.
        return LongStream.range(100, 100 + count).boxed().collect(Collectors.toList());
    }

    private void layOut() {
        // No window drives layout in the test, so measure and layout are called directly with
        // exact sizes.
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 300, 500);
    }

    private void show(int count) {
        list.setLayoutManager(layoutManager);
        list.setAdapter(adapter);
        adapter.submitList(ids(count), null);
        layOut();
    }

    @Test
    public void overScrollOnlyWhenTheItemsDoNotAllFit() {
        list.setItemAnimator(new ScrollModeAnimator(list, true));
        show(5);
        // Five items take 5 × 100 = 500 px, filling the list exactly, so there is nothing to
        // scroll.
        assertEquals(View.OVER_SCROLL_NEVER, list.getOverScrollMode());
        // The animator judges again once the changed list is laid out.
        adapter.submitList(ids(6), null);
        layOut();
        // Six items need 600 px in a 500 px list, so over-scroll is allowed.
        assertEquals(View.OVER_SCROLL_IF_CONTENT_SCROLLS, list.getOverScrollMode());
    }

    @Test
    public void restoreScrollPositionPutsTheFirstVisibleItemBackAtItsOffset() {
        show(20);
        // Item 5 is placed 30 px above the top of the list.
        layoutManager.scrollToPositionWithOffset(5, -30);
        layOut();
        // A scroll still pending when the list changes gives way to the restored one.
        layoutManager.scrollToPositionWithOffset(0, 0);
        List<String> done = new ArrayList<>();
        // The callback runs before this call returns, and by then the adapter already holds the 12
        // new items.
        ViewUtils.restoreScrollPosition(adapter, ids(12), list, () -> done.add("done " + adapter.getItemCount()));
        assertEquals(List.of("done 12"), done);
        layOut();
        // Item 5 still exists among the 12 items, so after layout it is back 30 px above the top.
        assertEquals(-30, list.findViewHolderForAdapterPosition(5).itemView.getTop());

        // With no item showing, the list goes in as it is.
        adapter.submitList(List.of(), null);
        layOut();
        // With nothing laid out there is no offset to keep, and the callback still runs.
        ViewUtils.restoreScrollPosition(adapter, ids(3), list, () -> done.add("plain " + adapter.getItemCount()));
        assertEquals(List.of("done 12", "plain 3"), done);
    }

    @Test
    public void findPositionForIdAsksTheBoundHolderThenScansTheIds() {
        list.setAdapter(adapter);
        adapter.submitList(ids(5), null);
        RecyclerPositionFinder finder = new RecyclerPositionFinder(list);
        // No holder is bound yet, and 99 is not among the ids 100 to 104, so the result is -1.
        assertEquals(-1, finder.findPositionForId(99L));
        show(5);
        // The holder at position 2 carries id 102, so the lookup leads back to position 2.
        assertEquals(2, finder.findPositionForId(list.findViewHolderForAdapterPosition(2).itemId));
    }

    @Test
    public void setEdgeEffectKeepsTheFactoryFromSdk31On() {
        RecyclerView.EdgeEffectFactory factory = list.getEdgeEffectFactory();
        list.setClipToPadding(false);
        MediaUtilsKt.setEdgeEffect(list);
        // After setEdgeEffect the list still has the same factory object as before.
        assertSame(factory, list.getEdgeEffectFactory());
    }
}
