/*
 * Launches MainActivity under Robolectric for each test and drives its navigation drawer the way a
 * user does, through the toolbar button and the menu rows. shown finds the fragment in the host
 * container and open opens the drawer and clicks an item's row; the tests then compare the shown
 * screen, the checked item and the back stack. Other tests check back handling, recreation from a
 * parceled Bundle, the bottom-sheet host, and how window insets become padding and margins.
 */
package app.ui.nav;

import static org.junit.Assert.*;

import android.graphics.Insets;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.internal.ViewUtils;
import app.ui.ScrollModeAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.navigation.NavigationView;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import androidx.core.view.WindowInsetsCompat;

import me.gm.cleaner.plugin.R;
import me.gm.cleaner.plugin.app.MainActivity;
import me.gm.cleaner.plugin.mediastore.images.ImagesFragment;
import me.gm.cleaner.plugin.module.settings.TemplatesFragment;
import me.gm.cleaner.plugin.module.usagerecord.UsageRecordFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DrawerAndInsetsTest {
    /**
     * setup moves the activity through create, start and resume, so the views the fields below
     * look up already exist; the fields depend on this order.
     */
    private final ActivityController<MainActivity> launched = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = launched.get();
    private final DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
    private final NavigationView navigationView = activity.findViewById(R.id.nav_view);

    /** The screen in the fragment container. */
    public static Fragment shown(MainActivity activity) {
        ViewGroup container = activity.findViewById(R.id.nav_host_fragment);
        // The first fragment placed in the host container is the screen; if it has a view, that
        // view must sit in the container.
        for (Fragment fragment : activity.getSupportFragmentManager().fragments) {
            if (fragment.containerId == R.id.nav_host_fragment) {
                assertTrue(fragment.getView() == null || fragment.getView().getParent() == container);
                return fragment;
            }
        }
        return null;
    }

    /** Opens the drawer with the toolbar's button and clicks the row of the item, as a user does. */
    public static void open(MainActivity activity, int itemId) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // The toolbar's navigation button is found by its content description, and clicking it
            // opens the drawer.
            if (toolbar.getNavigationContentDescription().equals(toolbar.getChildAt(i).getContentDescription())) {
                toolbar.getChildAt(i).performClick();
            }
        }
        NavigationView view = activity.findViewById(R.id.nav_view);
        assertEquals(View.VISIBLE, view.getVisibility());
        // The last row of the item, so that one added at run time is the one clicked.
        int row = view.menu.menu.size() - 1;
        while (view.menu.menu.getItem(row).getItemId() != itemId) {
            row--;
        }
        // The rows are assumed to follow the menu's order one to one.
        view.rows.getChildAt(row).performClick();
    }

    private int[] stack() {
        // These are the destination ids of the back stack, from the bottom up.
        return activity.navController.backStack.stream().mapToInt(entry -> entry.destination.id).toArray();
    }

    private boolean checked(int itemId) {
        return navigationView.menu.menu.findItem(itemId).isChecked();
    }

    @Test
    public void drawerSelectionShowsTheScreenAndBackReturnsToTheStart() {
        var host = (app.gallery.MediaFragment.MediaFragmentHost) shown(activity).getChildFragmentManager().fragments.get(0);
        assertEquals(View.GONE, navigationView.getVisibility());
        open(activity, R.id.usage_record_fragment);
        UsageRecordFragment usage = (UsageRecordFragment) shown(activity);
        assertEquals(View.GONE, navigationView.getVisibility());
        assertTrue(checked(R.id.usage_record_fragment));
        // Selecting pops back to the start first; an item whose order has bits of 0x30000 keeps the stack.
        assertArrayEquals(new int[] {R.id.nav_graph, R.id.images_fragment, R.id.usage_record_fragment}, stack());
        // The order 0x10000 has a bit in common with 0x30000, so selecting this item does not pop
        // the stack, and it grows from 3 entries to 4.
        navigationView.menu.menu.add(0, R.id.templates_fragment, 0x10000, "Kept");
        open(activity, R.id.templates_fragment);
        assertTrue(shown(activity) instanceof TemplatesFragment);
        assertEquals(4, stack().length);

        // The drawer checks the item of the screen back shows.
        activity.onBackPressed();
        assertSame(usage, shown(activity));
        assertTrue(checked(R.id.usage_record_fragment));
        // The start screen from the drawer shows again, remade, over the popped stack; the one it replaces is destroyed.
        open(activity, R.id.images_fragment);
        assertTrue(shown(activity) instanceof ImagesFragment);
        assertArrayEquals(new int[] {R.id.nav_graph, R.id.images_fragment}, stack());
        // The replaced host is gone, so its permission launcher fails to launch.
        assertThrows(IllegalStateException.class, () -> host.permissionLauncher.launch(new String[0]));
        // The saved usage records come back; popped, they are destroyed with their view models.
        open(activity, R.id.usage_record_fragment);
        // The same UsageRecordFragment instance comes back rather than a new one.
        assertSame(usage, shown(activity));
        activity.onBackPressed();
        assertTrue(checked(R.id.images_fragment));
        // Popping the screen cleared its view model store.
        assertTrue(usage.store.map.isEmpty());

        // Back closes an open drawer first.
        activity.onNavigateUp();
        activity.onBackPressed();
        assertEquals(View.GONE, navigationView.getVisibility());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anItemThatIsNoDestinationIsLoggedAndLeavesTheDrawerOpen() {
        // Id 99 matches no destination in the graph.
        navigationView.menu.menu.add(0, 99, 0x10000, "Item");
        open(activity, 99);
        assertEquals(View.VISIBLE, navigationView.getVisibility());
        assertTrue(shown(activity) instanceof ImagesFragment);
        assertTrue(ShadowLog.getLogsForTag("NavigationUI").get(0).msg.startsWith("Ignoring onNavDestinationSelected for MenuItem 99"));
    }

    @Test
    public void screenAndCheckedItemSurviveRecreationThroughTheParcel() {
        open(activity, R.id.templates_fragment);
        Bundle saved = new Bundle();
        launched.saveInstanceState(saved);
        Parcel parcel = Parcel.obtain();
        // Writing the Bundle to a Parcel and reading it back makes the saved state go through real
        // serialization.
        saved.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle read = Bundle.CREATOR.createFromParcel(parcel);
        // The class loader is set so that the app's own saved classes can be read from the Bundle.
        read.setClassLoader(getClass().getClassLoader());
        MainActivity recreated = Robolectric.buildActivity(MainActivity.class).setup(read).get();
        NavigationView view = recreated.findViewById(R.id.nav_view);
        assertTrue(shown(recreated) instanceof TemplatesFragment);
        assertTrue(view.menu.menu.findItem(R.id.templates_fragment).isChecked());
        assertFalse(view.menu.menu.findItem(R.id.images_fragment).isChecked());
        // The back stack under it came back too.
        recreated.onBackPressed();
        assertTrue(shown(recreated) instanceof ImagesFragment);
    }

    @Test
    public void withoutADrawerTheBottomSheetHides() {
        FrameLayout sheet = new FrameLayout(activity);
        BottomSheetBehavior behavior = new BottomSheetBehavior();
        // The params attach the behavior to the sheet, so the sheet acts as a bottom sheet.
        sheet.setLayoutParams(new BottomSheetBehavior.Params(100, 100, behavior));
        drawer.removeView(navigationView);
        // The navigation view now sits in the sheet and no longer in a drawer.
        sheet.addView(navigationView);
        assertTrue(navigationView.select(navigationView.menu.menu.findItem(R.id.app_fragment)));
        // State 5 is BottomSheetBehavior's hidden state.
        assertEquals(5, behavior.state);
    }

    private static WindowInsets insets(int left, int top, int right, int bottom) {
        return new WindowInsets.Builder().setSystemWindowInsets(Insets.of(left, top, right, bottom)).build();
    }

    private static Rect padding(View view) {
        return new Rect(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
    }

    @Test
    public void drawerPaddingRecomputesFromItsBaseOnEachInsetsPass() {
        navigationView.dispatchApplyWindowInsets(insets(9, 10, 9, 20));
        // The side insets of 9 are ignored, and the top and bottom insets become padding.
        assertEquals(new Rect(0, 10, 0, 20), padding(navigationView));
        navigationView.dispatchApplyWindowInsets(insets(0, 30, 0, 0));
        // A second pass replaces the padding instead of adding to it, giving 30 rather than 40.
        assertEquals(new Rect(0, 30, 0, 0), padding(navigationView));
    }

    @Test
    public void storeInsetsMovesTheHoldersMarginsByBottomLeftAndRight() {
        View bar = new View(activity);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(10, 10);
        params.setMargins(5, 5, 5, 5);
        bar.setLayoutParams(params);
        // All margins start at 5 and the insets are 1, 2, 3 and 4, so left becomes 6, right 8 and
        // bottom 9, while top stays 5.
        new MultiHandler(1, new BaseTransientBottomBar(bar)).storeInsets(bar, new WindowInsetsCompat(insets(1, 2, 3, 4)));
        assertEquals(new Rect(6, 5, 8, 9), new Rect(params.leftMargin, params.topMargin, params.rightMargin, params.bottomMargin));
    }

    @Test
    public void applyPaddingAddsSideInsetsByLayoutDirection() {
        View view = new View(activity);
        MultiHandler handler = new MultiHandler(2, null);
        WindowInsetsCompat insets = new WindowInsetsCompat(insets(24, 50, 8, 10));
        // Left to right: left is 16 + 24 = 40, the top inset of 50 is ignored so top stays 5,
        // right is 2 + 8 = 10 and bottom is 3 + 10 = 13.
        handler.applyPadding(view, insets, new ViewUtils.RelativePadding(16, 5, 2, 3));
        assertEquals(new Rect(40, 5, 10, 13), padding(view));

        // The manifest does not ask for RTL support, so the view says its direction itself.
        View rtl = new View(activity) {
            @Override
            public int getLayoutDirection() {
                return LAYOUT_DIRECTION_RTL;
            }
        };
        handler.applyPadding(rtl, insets, new ViewUtils.RelativePadding(16, 5, 2, 3));
        // Start is the right edge now: 16 + 8; end on the left: 2 + 24.
        assertEquals(new Rect(26, 5, 24, 13), padding(rtl));
    }

    @Test
    public void screenListPadsByTheInsetsAndScrollsOnlyWhenItsContentDoes() {
        RecyclerView list = ((ImagesFragment) shown(activity)).list;
        // The screen's list uses the animator that switches over-scroll on and off.
        assertTrue(list.getItemAnimator() instanceof ScrollModeAnimator);

        list.dispatchApplyWindowInsets(insets(0, 10, 0, 48));
        // The bottom padding equals the bottom inset of 48.
        assertEquals(48, list.getPaddingBottom());

        // A list without items cannot scroll, which the layout change listener notices.
        list.setOverScrollMode(View.OVER_SCROLL_ALWAYS);
        list.layout(0, 0, 100, 200);
        assertEquals(View.OVER_SCROLL_NEVER, list.getOverScrollMode());
    }
}
