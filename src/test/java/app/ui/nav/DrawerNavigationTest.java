package app.ui.nav;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.f_2;

import app.navigation.ActivityDestination;
import app.navigation.Destination;
import app.navigation.DestinationGroup;
import app.navigation.NavigationController;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DrawerNavigationTest {
    private static final int START = 8388611;
    private final Context context = RuntimeEnvironment.getApplication();
    private final NavigationController controller = new NavigationController(context,
            new DestinationGroup(1, 10, new Destination(10), new Destination(20), new ActivityDestination(30)));

    private NavigationView navigationView() {
        NavigationView view = new NavigationView(context);
        // What navigation setup does: the listener carries the controller and the view.
        view.v = new f_2(controller, view);
        return view;
    }

    private int[] stack() {
        return controller.backStack.stream().mapToInt(entry -> entry.n.t).toArray();
    }

    @Test
    public void selectingADestinationNavigatesAndClosesTheDrawer() {
        DrawerLayout drawer = new DrawerLayout(context);
        NavigationView view = navigationView();
        drawer.addView(view);
        drawer.openDrawer(START);

        assertTrue(view.menu.performItemAction(view.menu.add(0, 20, 0, "Twenty")));
        assertEquals(20, controller.getCurrentDestination().id);
        assertFalse(drawer.isDrawerOpen(START));
        // Popping to the start saved the popped stack; an order bit of 0x30000 keeps the stack.
        assertArrayEquals(new int[] {1, 10, 20}, stack());
        drawer.openDrawer(START);
        assertTrue(view.menu.performItemAction(view.menu.add(0, 30, 0x10000, "Thirty")));
        assertArrayEquals(new int[] {1, 10, 20, 30}, stack());
        assertTrue(view.menu.performItemAction(view.menu.add(0, 10, 0, "Ten")));
        assertArrayEquals(new int[] {1, 10}, stack());
        assertTrue(controller.savedStacks.containsKey(20));

        drawer.openDrawer(START);
        MenuItem unknown = view.menu.add(0, 99, 0, "Unknown");
        assertFalse(view.menu.performItemAction(unknown));
        assertTrue(drawer.isDrawerOpen(START));
        assertTrue(ShadowLog.getLogsForTag("NavigationUI").get(0).msg.startsWith("Ignoring onNavDestinationSelected for MenuItem "));
    }

    @Test
    public void withoutADrawerTheBottomSheetHides() {
        FrameLayout sheet = new FrameLayout(context);
        BottomSheetBehavior behavior = new BottomSheetBehavior();
        sheet.setLayoutParams(new BottomSheetBehavior.Params(100, 100, behavior));
        NavigationView view = navigationView();
        sheet.addView(view);
        assertTrue(view.menu.performItemAction(view.menu.add(0, 20, 0, "Twenty")));
        assertEquals(5, behavior.state);
    }

    @Test
    public void scrimAlphaIsTheAlphaOfTheDefaultScrim() {
        assertEquals(153, ScrimColors.scrimAlpha);
    }
}
