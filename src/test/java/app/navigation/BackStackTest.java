package app.navigation;

import static org.junit.Assert.*;

import android.os.Bundle;

import androidx.fragment.app.b0_2;
import androidx.fragment.app.m1_2;
import androidx.lifecycle.q1_2;
import app.ui.nav.DrawerAndInsetsTest;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import me.gm.cleaner.plugin.R;
import me.gm.cleaner.plugin.app.MainActivity;
import me.gm.cleaner.plugin.drawer.playground.PlaygroundViewModel;

@RunWith(RobolectricTestRunner.class)
public class BackStackTest {
    private static final n0_2 DRAWER = new n0_2(true, true, 10, false, true, -1, -1, -1, -1);
    // Graph 1 starts at 10 and holds 30 and graph 2, which starts at 20 and holds 21.
    private final i0_2 nested = new DestinationGroup(2, 20, new f0_2(20), new f0_2(21));
    private final DestinationGroup graph = new DestinationGroup(1, 10, new f0_2(10), new f0_2(30), nested);
    private final w_2 controller = new NavigationController(RuntimeEnvironment.getApplication(), graph);

    private int[] stack() {
        return controller.backStack.stream().mapToInt(entry -> entry.n.t).toArray();
    }

    @Test
    public void viewModelClearsEveryStoreAndListsTheKeysInOrder() {
        NavControllerViewModel model = (NavControllerViewModel) NavControllerViewModel.FACTORY.a(NavControllerViewModel.class);
        q1_2 store = new q1_2();
        store.map.put("playground", new PlaygroundViewModel());
        model.stores.put("b", store);
        model.stores.put("a", new q1_2());
        assertTrue(model.toString().endsWith("} ViewModelStores (b, a)"));
        model.b();
        assertTrue(store.map.isEmpty());
        assertTrue(model.stores.isEmpty());
    }

    @Test
    public void navigateActionAddsTheEntryAfterItsMissingGraphs() {
        g8.l_2 navigated = new g8.l_2();
        Bundle args = new Bundle();
        l_2 entry = new l_2(nested.findNode(21, false), args);
        new NavigateAction(navigated, controller, entry.n, args).b(entry);
        assertTrue(navigated.m);
        assertArrayEquals(new int[] {1, 10, 2, 21}, stack());
        assertSame(entry, controller.backStack.get(3));
    }

    @Test
    public void restoringASavedStackReusesItsEntries() {
        controller.navigate(2, null, DRAWER, null);
        controller.navigate(21, null, null, null);
        List<l_2> before = new ArrayList<>(controller.backStack);
        controller.navigate(30, null, DRAWER, null);
        assertArrayEquals(new int[] {1, 10, 30}, stack());
        // AppAction hands each shown entry the saved entries up to it, so graph 2 comes back as it was.
        controller.navigate(2, null, DRAWER, null);
        assertEquals(before, controller.backStack);
    }

    @Test
    public void navigatorKeepsDropsOrRecreatesEntries() {
        UsageAction retarget = new UsageAction(controller.navigator, null, null, 0);
        l_2 leaf = new l_2(graph.findNode(30, false), null);
        assertSame(leaf, retarget.b(leaf));

        nested.findNode(20, false).defaults.putInt("page", 1);
        Bundle args = new Bundle();
        args.putString("q", "x");
        l_2 made = (l_2) retarget.b(new l_2(nested, args));
        assertEquals(20, made.n.t);
        assertEquals(1, made.c().getInt("page"));
        assertEquals("x", made.c().getString("q"));

        // A graph whose start is missing shows nothing.
        assertNull(retarget.b(new l_2(new i0_2(3, 99), null)));
    }

    private o0_2 options(f0_2 destination) {
        o0_2 options = new o0_2();
        new FragmentAction(destination, 0, controller).b(options);
        return options;
    }

    @Test
    public void optionsPopUpToTheStartUnlessTheGraphHoldsTheCurrentDestination() {
        controller.navigate(2, null, null, null);
        i0_2 other = new i0_2(4, 40);
        graph.add(other);
        o0_2 popping = options(other);
        assertEquals(0x7f020022, popping.a.a);
        assertEquals(-1, popping.a.c);
        assertEquals(10, popping.d);
        assertTrue(popping.e);
        // Graph 2 holds the current destination, and 30 is no graph.
        assertFalse(options(nested).e);
        assertEquals(-1, options(nested).d);
        assertEquals(-1, options(graph.findNode(30, false)).d);
    }

    @Test
    public void fragmentNavigatorObservesTheShownViewUnlessAnOperationIsPending() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        e3.n_2 navigator = (e3.n_2) activity.navController.navigator;
        b0_2 images = DrawerAndInsetsTest.shown(activity);
        m1_2 view = images.v();
        assertEquals(1, view.q.observers.size());
        navigator.g.add(new v7.d_2(images.K, false));
        new UsageAction(navigator, images, activity.navController.backStack.get(1), 1).b(view);
        assertEquals(1, view.q.observers.size());
        // Leaving the screen destroys its view, which ends its pending operations.
        DrawerAndInsetsTest.open(activity, R.id.usage_record_fragment);
        assertTrue(navigator.g.isEmpty() && images.getView() == null);
    }
}
