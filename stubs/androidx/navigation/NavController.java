// Stand-in for AndroidX Navigation's NavController: a single navigator serves every destination.
package androidx.navigation;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import app.media.util.BooleanHolder;
import app.navigation.AppAction;
import app.navigation.NavigateAction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.function.Consumer;

public class NavController {
    public final Context context;
    // Host lifecycle state and view model stores handed to new entries.
    public Lifecycle.State hostState = Lifecycle.State.CREATED;
    public NavViewModelStoreProvider viewModel;
    public final ArrayList<NavBackStackEntry> backStack = new ArrayList<>();
    // Stacks popped with saveState, under the id of their first destination.
    public final HashMap<Integer, List<NavBackStackEntry>> savedStacks = new HashMap<>();
    // The FragmentNavigator where the controller has a fragment container.
    public Navigator navigator = new Navigator(new NavigatorState(this));
    private NavGraph graph;
    // OnDestinationChangedListeners: each hears of the destination shown after every navigation and pop.
    public final ArrayList<Consumer<NavDestination>> destinationListeners = new ArrayList<>();
    // The saved back stack that setGraph rebuilds instead of showing the start destination.
    private ArrayList<Bundle> restoredBackStack;

    public NavController(Context context) {
        this.context = context;
    }

    public final NavDestination getCurrentNavDestination() {
        return backStack.isEmpty() ? null : backStack.get(backStack.size() - 1).destination;
    }

    public final NavGraph getNavGraph() {
        if (graph == null) {
            throw new IllegalStateException("You must call setGraph() before calling getGraph()");
        }
        return graph;
    }

    public final Lifecycle.State getHostLifecycleState() {
        return hostState;
    }

    // The graph's start destination becomes the first entry, or the restored back stack comes back with its top shown.
    public final void setGraph(NavGraph graph) {
        this.graph = graph;
        backStack.clear();
        savedStacks.clear();
        if (restoredBackStack == null) {
            navigate(graph.id, null, null, null);
            return;
        }
        for (Bundle state : restoredBackStack) {
            int id = state.getInt("destination");
            backStack.add(new NavBackStackEntry(id == graph.id ? graph : graph.findNode(id, true), state.getBundle("args"), state.getString("id")));
        }
        restoredBackStack = null;
        navigator.show(backStack.get(backStack.size() - 1));
        destinationChanged();
    }

    // Each entry's destination, arguments and id.
    public final Bundle saveState() {
        ArrayList<Bundle> states = new ArrayList<>();
        for (NavBackStackEntry entry : backStack) {
            Bundle state = new Bundle();
            state.putInt("destination", entry.destination.id);
            state.putBundle("args", entry.getArguments());
            state.putString("id", entry.id);
            states.add(state);
        }
        // Saved stacks are not written, so stacks popped with saveState are gone after a restore;
        // the library saves them with the back stack.
        Bundle saved = new Bundle();
        saved.putParcelableArrayList("backStack", states);
        return saved;
    }

    // Called before setGraph; a null state restores nothing.
    public final void restoreState(Bundle saved) {
        restoredBackStack = saved == null ? null : saved.getParcelableArrayList("backStack", Bundle.class);
    }

    // A new listener hears of the destination shown now at once.
    public final void addOnDestinationChangedListener(Consumer<NavDestination> listener) {
        destinationListeners.add(listener);
        if (!backStack.isEmpty()) {
            listener.accept(getCurrentNavDestination());
        }
    }

    private void destinationChanged() {
        for (Consumer<NavDestination> listener : new ArrayList<>(destinationListeners)) {
            // Each listener gets only the destination; the library's listeners also receive the
            // controller and the destination's arguments.
            listener.accept(getCurrentNavDestination());
        }
    }

    // Finds the id from the current destination's graph; extras are not used here.
    public final void navigate(int id, Bundle args, NavOptions options, Object extras) {
        NavDestination current = backStack.isEmpty() ? getNavGraph() : getCurrentNavDestination();
        NavGraph currentGraph = current instanceof NavGraph g ? g : current.parent;
        NavDestination node = getNavGraph().id == id ? graph : currentGraph.findNode(id, true);
        if (node == null) {
            throw new IllegalArgumentException("Navigation destination 0x" + Integer.toHexString(id) + " cannot be found from the current destination " + getCurrentNavDestination());
        }
        if (options != null && options.popUpTo != -1) {
            popBackStack(options.popUpTo, options.popUpToInclusive, options.popUpToSaveState);
        }
        Bundle finalArgs = node.addInDefaultArgs(args);
        BooleanHolder navigated = new BooleanHolder();
        List<NavBackStackEntry> saved = options != null && options.restoreState ? savedStacks.get(node.id) : null;
        if (saved != null) {
            savedStacks.remove(node.id);
            // Graphs are not shown: their entries come back as the parents of the entries that are.
            ArrayList<NavBackStackEntry> shown = new ArrayList<>();
            for (NavBackStackEntry entry : saved) {
                if (!(entry.destination instanceof NavGraph)) {
                    shown.add(entry);
                }
            }
            navigator.navigateInternal(shown, options, new AppAction(navigated, saved, new app.media.util.IntHolder(), this, finalArgs, 0));
        } else if (options != null && options.singleTop && getCurrentNavDestination() == node) {
            // launchSingleTop: the top entry is made again with the new arguments and shown in place of the old one.
            NavBackStackEntry entry = NavBackStackEntry.create(context, node, finalArgs, getHostLifecycleState(), viewModel);
            navigator.pop(backStack.set(backStack.size() - 1, entry), entry);
        } else {
            NavBackStackEntry entry = NavBackStackEntry.create(context, node, finalArgs, getHostLifecycleState(), viewModel);
            navigator.navigateInternal(Collections.singletonList(entry), options, new NavigateAction(navigated, this, node, finalArgs));
        }
        destinationChanged();
    }

    // The top entry goes and the one under it shows again; false when the start screen is on top.
    public final boolean popBackStack() {
        int top = backStack.size() - 1;
        // With only graphs under the top entry this refuses to pop, unlike the library, which pops
        // the start destination and leaves the back stack empty.
        if (top < 1 || backStack.get(top - 1).destination instanceof NavGraph) {
            return false;
        }
        navigator.pop(backStack.remove(top), backStack.get(top - 1));
        destinationChanged();
        return true;
    }

    // Pops the entries above the last one showing id (and that one too when inclusive); an id not on the stack pops nothing.
    private void popBackStack(int id, boolean inclusive, boolean saveState) {
        int index = backStack.size() - 1;
        while (index >= 0 && backStack.get(index).destination.id != id) {
            index--;
        }
        if (index < 0) {
            return;
        }
        List<NavBackStackEntry> top = backStack.subList(inclusive ? index : index + 1, backStack.size());
        List<NavBackStackEntry> popped = new ArrayList<>(top);
        // The popped entries only leave the list; nothing calls the navigator or listeners for
        // them, where the library pops through each entry's navigator.
        top.clear();
        if (saveState && !popped.isEmpty()) {
            savedStacks.put(popped.get(0).destination.id, popped);
        }
    }

    // Graphs around the entry's destination that are not on the stack go first, taken from the
    // restored entries where they are there. The entry's destination is the one shown, so node is not needed.
    public final void addEntryToBackStack(NavDestination node, Bundle args, NavBackStackEntry entry, List restored) {
        ArrayList<NavBackStackEntry> parents = new ArrayList<>();
        for (NavGraph parent = entry.destination.parent; parent != null && find(backStack, parent) == null; parent = parent.parent) {
            NavBackStackEntry parentEntry = find(restored, parent);
            parents.add(0, parentEntry != null ? parentEntry : NavBackStackEntry.create(context, parent, args, getHostLifecycleState(), viewModel));
        }
        backStack.addAll(parents);
        backStack.add(entry);
    }

    private static NavBackStackEntry find(List entries, NavDestination destination) {
        for (Object entry : entries) {
            if (((NavBackStackEntry) entry).destination == destination) {
                return (NavBackStackEntry) entry;
            }
        }
        return null;
    }
}
