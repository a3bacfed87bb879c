/*
 * Tests back-stack handling against a small fixed graph: graph 1 starts at destination 10 and
 * holds 30 and graph 2. Each test gets a fresh GraphNavController, and stack() flattens its back
 * stack to destination ids for array comparison. The tests cover clearing view-model stores,
 * adding an entry together with the graphs it lacks, and saving and restoring a stack across
 * drawer navigation. They also cover recreating entries, building navigation options, and when the
 * fragment navigator observes a shown view.
 */
package app.navigation;

import static org.junit.Assert.*;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewLifecycleOwner;
import androidx.lifecycle.ViewModelStore;
import androidx.navigation.GraphNavController;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDestinationGroup;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptions;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.fragment.FragmentNavigator;
import app.media.util.BooleanHolder;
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
    private static final NavOptions DRAWER = new NavOptions(true, true, 10, false, true, -1, -1, -1, -1);
    // Graph 1 starts at 10 and holds 30 and graph 2, which starts at 20 and holds 21.
    private final NavGraph nested = new NavDestinationGroup(2, 20, new NavDestination(20), new NavDestination(21));
    private final NavDestinationGroup graph = new NavDestinationGroup(1, 10, new NavDestination(10), new NavDestination(30), nested);
    private final NavController controller = new GraphNavController(RuntimeEnvironment.getApplication(), graph);

    /**
     * Ids come in back-stack order with graphs included, so {1, 10, 2, 21} reads as graph 1, its
     * start 10, graph 2, then 21.
     */
    private int[] stack() {
        return controller.backStack.stream().mapToInt(entry -> entry.destination.id).toArray();
    }

    @Test
    public void viewModelClearsEveryStoreAndListsTheKeysInOrder() {
        NavControllerViewModel model = new NavControllerViewModel();
        ViewModelStore store = new ViewModelStore();
        store.map.put("playground", new PlaygroundViewModel());
        model.stores.put("b", store);
        model.stores.put("a", new ViewModelStore());
        // The description lists the store keys in insertion order, b before a.
        assertTrue(model.toString().endsWith("} ViewModelStores (b, a)"));
        // onCleared empties each store's view models and then drops the stores themselves.
        model.onCleared();
        assertTrue(store.map.isEmpty());
        assertTrue(model.stores.isEmpty());
    }

    @Test
    public void navigateActionAddsTheEntryAfterItsMissingGraphs() {
        BooleanHolder navigated = new BooleanHolder();
        Bundle args = new Bundle();
        NavBackStackEntry entry = new NavBackStackEntry(nested.findNode(21, false), args);
        // Starting from an empty stack, the action adds graph 1 and its start, then graph 2, then
        // the entry itself, and sets the flag.
        new NavigateAction(navigated, controller, entry.destination, args).invoke(entry);
        assertTrue(navigated.value);
        assertArrayEquals(new int[] {1, 10, 2, 21}, stack());
        // The given entry object itself is placed on the stack, not a copy.
        assertSame(entry, controller.backStack.get(3));
    }

    @Test
    public void restoringASavedStackReusesItsEntries() {
        controller.navigate(2, null, DRAWER, null);
        controller.navigate(21, null, null, null);
        // Snapshot of graph 2's stack before switching away.
        List<NavBackStackEntry> before = new ArrayList<>(controller.backStack);
        // Switching to 30 with the drawer options pops graph 2 off and saves its entries.
        controller.navigate(30, null, DRAWER, null);
        assertArrayEquals(new int[] {1, 10, 30}, stack());
        // AppAction hands each shown entry the saved entries up to it, so graph 2 comes back as it was.
        controller.navigate(2, null, DRAWER, null);
        // Navigating back to graph 2 restores entries equal to the snapshot.
        assertEquals(before, controller.backStack);
    }

    @Test
    public void navigatorKeepsDropsOrRecreatesEntries() {
        // The navigator-backed action turns an entry into the entry to show, or null.
        UsageAction retarget = new UsageAction(controller.navigator, null, null, 0);
        nested.findNode(20, false).defaults.putInt("page", 1);
        Bundle args = new Bundle();
        args.putString("q", "x");
        // An entry for graph 2 becomes one for its start, 20. The start's default page 1 is merged
        // with the passed q argument.
        NavBackStackEntry made = (NavBackStackEntry) retarget.invoke(new NavBackStackEntry(nested, args));
        assertEquals(20, made.destination.id);
        assertEquals(1, made.getArguments().getInt("page"));
        assertEquals("x", made.getArguments().getString("q"));

        // A graph whose start is missing shows nothing.
        assertNull(retarget.invoke(new NavBackStackEntry(new NavGraph(3, 99), null)));
    }

    /**
     * Runs the options lambda for one destination against a fresh builder.
     */
    private NavOptionsBuilder options(NavDestination destination) {
        NavOptionsBuilder options = new NavOptionsBuilder();
        new FragmentAction(destination, 0, controller).invoke(options);
        return options;
    }

    @Test
    public void optionsPopUpToTheStartUnlessTheGraphHoldsTheCurrentDestination() {
        // The current destination now lies inside graph 2.
        controller.navigate(2, null, null, null);
        NavGraph other = new NavGraph(4, 40);
        // Graph 4 is added under graph 1, so it is reachable but does not hold the current
        // destination.
        graph.add(other);
        NavOptionsBuilder popping = options(other);
        assertEquals(0x7f020022, popping.builder.enterAnim);
        // Pop-enter stays unset, and the options pop up to start 10 with state saved.
        assertEquals(-1, popping.builder.popEnterAnim);
        assertEquals(10, popping.popUpToId);
        assertTrue(popping.saveState);
        // Graph 2 holds the current destination, and 30 is no graph.
        assertEquals(-1, options(nested).popUpToId);
        assertEquals(-1, options(graph.findNode(30, false)).popUpToId);
    }

    @Test
    public void fragmentNavigatorObservesTheShownViewUnlessAnOperationIsPending() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentNavigator navigator = (FragmentNavigator) activity.navController.navigator;
        Fragment images = DrawerAndInsetsTest.shown(activity);
        FragmentViewLifecycleOwner view = images.getViewLifecycleOwner();
        // The shown view starts with exactly one lifecycle observer.
        assertEquals(1, view.mLifecycleRegistry.observers.size());
        navigator.pendingOps.add(new app.result.Pair(images.mTag, false));
        // With an operation pending under the fragment's tag, running the action adds no observer,
        // so the count stays one.
        new UsageAction(navigator, images, activity.navController.backStack.get(1), 1).invoke(view);
        assertEquals(1, view.mLifecycleRegistry.observers.size());
        // Leaving the screen destroys its view, which ends its pending operations.
        DrawerAndInsetsTest.open(activity, R.id.usage_record_fragment);
        assertTrue(navigator.pendingOps.isEmpty() && images.getView() == null);
    }
}
