package app.ui.nav;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Insets;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.insets.InsetsHost;
import app.navigation.ActivityDestination;
import app.navigation.Destination;
import app.navigation.DestinationGroup;
import app.navigation.NavigationController;
import app.navigation.PaddingValues;
import app.ui.ScrollModeAnimator;
import app.ui.ViewUtils;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.navigation.NavigationView;

import d6.InsetsHolder;

import i0.WindowInsetsWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DrawerAndInsetsTest {
    private static final int START = 8388611;
    private final Context context = RuntimeEnvironment.getApplication();
    private final NavigationController controller = new NavigationController(context,
            new DestinationGroup(1, 10, new Destination(10), new Destination(20), new ActivityDestination(30)));

    private NavigationView navigationView() {
        NavigationView view = new NavigationView(context);
        n1.DestinationUtils.setupWithNavController(view, controller);
        return view;
    }

    private int[] stack() {
        return controller.backStack.stream().mapToInt(entry -> entry.n.t).toArray();
    }

    private static boolean select(NavigationView view, int id, int order) {
        return view.menu.performItemAction(view.menu.menu.add(0, id, order, "Item"));
    }

    @Test
    public void selectingADestinationNavigatesAndClosesTheDrawer() {
        DrawerLayout drawer = new DrawerLayout(context);
        NavigationView view = navigationView();
        drawer.addView(view);
        drawer.openDrawers.add(START);

        assertTrue(select(view, 20, 0));
        assertTrue(drawer.openDrawers.isEmpty());
        // Popping to the start saved the popped stack; an order bit of 0x30000 keeps the stack.
        assertArrayEquals(new int[] {1, 10, 20}, stack());
        assertTrue(select(view, 30, 0x10000));
        assertArrayEquals(new int[] {1, 10, 20, 30}, stack());
        assertTrue(select(view, 10, 0));
        assertArrayEquals(new int[] {1, 10}, stack());
        assertTrue(controller.savedStacks.containsKey(20));

        drawer.openDrawers.add(START);
        assertFalse(select(view, 99, 0));
        assertFalse(drawer.openDrawers.isEmpty());
        assertTrue(ShadowLog.getLogsForTag("NavigationUI").get(0).msg.startsWith("Ignoring onNavDestinationSelected for MenuItem "));
    }

    @Test
    public void withoutADrawerTheBottomSheetHides() {
        FrameLayout sheet = new FrameLayout(context);
        BottomSheetBehavior behavior = new BottomSheetBehavior();
        sheet.setLayoutParams(new BottomSheetBehavior.Params(100, 100, behavior));
        NavigationView view = navigationView();
        sheet.addView(view);
        assertTrue(select(view, 20, 0));
        assertEquals(5, behavior.state);
    }

    @Test
    public void savedStateCreatorReadsTheSuperStateThenTheBundle() {
        Bundle superState = new Bundle();
        superState.putString("view", "super");
        NavigationViewSavedState state = new NavigationViewSavedState(superState);
        state.bundle = new Bundle();
        state.bundle.putInt("menu", 7);

        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        NavigationViewSavedState read = NavigationViewSavedState.CREATOR.createFromParcel(parcel);
        assertEquals("super", ((Bundle) read.superState).getString("view"));
        assertEquals(7, read.bundle.getInt("menu"));
    }

    @Test
    public void scrimAlphaIsTheAlphaOfTheDefaultScrim() {
        assertEquals(153, ScrimColors.scrimAlpha);
    }

    private static WindowInsets insets(int left, int top, int right, int bottom) {
        return new WindowInsets.Builder().setSystemWindowInsets(Insets.of(left, top, right, bottom)).build();
    }

    private static Rect padding(View view) {
        return new Rect(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
    }

    @Test
    public void applyWindowInsetPaddingRecomputesFromTheBaseAndRedrawsOnChange() {
        int[] redraws = {0};
        View scrim = new View(context) {
            @Override
            public void invalidate() {
                redraws[0]++;
            }
        };
        InsetsHost host = new InsetsHost(scrim);
        FrameLayout root = new FrameLayout(context);
        root.setPadding(1, 2, 3, 4);
        ViewUtils.applyWindowInsetPadding(root, host);

        root.dispatchApplyWindowInsets(insets(9, 10, 9, 20));
        assertEquals(new Rect(1, 12, 3, 24), padding(root));
        assertEquals(new Rect(0, 12, 0, 24), host.insets);
        assertEquals(1, redraws[0]);

        root.dispatchApplyWindowInsets(insets(0, 10, 0, 20));
        assertEquals(1, redraws[0]);
        root.dispatchApplyWindowInsets(insets(0, 30, 0, 0));
        assertEquals(new Rect(1, 32, 3, 4), padding(root));
        assertEquals(new Rect(0, 32, 0, 4), host.insets);
        assertEquals(2, redraws[0]);
    }

    @Test
    public void storeInsetsMovesTheHoldersMarginsByBottomLeftAndRight() {
        View bar = new View(context);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(10, 10);
        params.setMargins(5, 5, 5, 5);
        bar.setLayoutParams(params);
        new MultiHandler(1, new InsetsHolder(bar)).storeInsets(bar, new WindowInsetsWrapper(insets(1, 2, 3, 4)));
        assertEquals(new Rect(6, 5, 8, 9), new Rect(params.leftMargin, params.topMargin, params.rightMargin, params.bottomMargin));
    }

    @Test
    public void applyPaddingAddsSideInsetsByLayoutDirection() {
        View view = new View(context);
        MultiHandler handler = new MultiHandler(2, null);
        WindowInsetsWrapper insets = new WindowInsetsWrapper(insets(24, 50, 8, 10));
        handler.applyPadding(view, insets, new PaddingValues(16, 5, 2, 3));
        assertEquals(new Rect(40, 5, 10, 13), padding(view));

        // The manifest does not ask for RTL support, so the view says its direction itself.
        View rtl = new View(context) {
            @Override
            public int getLayoutDirection() {
                return LAYOUT_DIRECTION_RTL;
            }
        };
        handler.applyPadding(rtl, insets, new PaddingValues(16, 5, 2, 3));
        // Start is the right edge now: 16 + 8; end on the left: 2 + 24.
        assertEquals(new Rect(26, 5, 24, 13), padding(rtl));
    }

    @Test
    public void configureInstallsInsetsLayoutAndAnimatorListeners() {
        RecyclerView list = new RecyclerView(context);
        ViewUtils.configure(list);
        assertTrue(list.getItemAnimator() instanceof ScrollModeAnimator);

        list.dispatchApplyWindowInsets(insets(0, 10, 0, 48));
        assertEquals(48, list.getPaddingBottom());

        // A list without an adapter cannot scroll, which the layout change listener notices.
        list.setOverScrollMode(View.OVER_SCROLL_ALWAYS);
        list.layout(0, 0, 100, 200);
        assertEquals(View.OVER_SCROLL_NEVER, list.getOverScrollMode());
    }
}
