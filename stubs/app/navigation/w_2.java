// Stand-in for AndroidX Navigation's NavController: a back stack of entries over one graph, filled through a navigator,
// whose listeners hear of each destination shown and whose saved state rebuilds it.
package app.navigation;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.x_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.function.Consumer;

public class w_2 {
    public final Context a;
    // Host lifecycle state and view model stores handed to new entries.
    public x_2 hostState = x_2.CREATED;
    public w0_2 o_3;
    public final ArrayList<l_2> backStack = new ArrayList<>();
    // Stacks popped with saveState, under the id of their first destination.
    public final HashMap<Integer, List<l_2>> savedStacks = new HashMap<>();
    // The FragmentNavigator where the controller has a fragment container.
    public z0_2 navigator = new z0_2(new o_2(this));
    private i0_2 graph;
    // OnDestinationChangedListeners: each hears of the destination shown after every navigation and pop.
    public final ArrayList<Consumer<f0_2>> destinationListeners = new ArrayList<>();
    // The saved back stack that setGraph rebuilds instead of showing the start destination.
    private ArrayList<Bundle> restoredBackStack;

    public w_2(Context a) {
        this.a = a;
    }

    // The current destination.
    public final f0_2 h() {
        return backStack.isEmpty() ? null : backStack.get(backStack.size() - 1).n;
    }

    public final i0_2 j() {
        if (graph == null) {
            throw new IllegalStateException("You must call setGraph() before calling getGraph()");
        }
        return graph;
    }

    public final x_2 k() {
        return hostState;
    }

    // setGraph: the graph's start destination becomes the first entry, or the restored back stack comes back with its top shown.
    public final void i(i0_2 graph) {
        this.graph = graph;
        backStack.clear();
        savedStacks.clear();
        if (restoredBackStack == null) {
            navigate(graph.t, null, null, null);
            return;
        }
        for (Bundle state : restoredBackStack) {
            int id = state.getInt("destination");
            backStack.add(new l_2(id == graph.t ? graph : graph.findNode(id, true), state.getBundle("args"), state.getString("id")));
        }
        restoredBackStack = null;
        navigator.show(backStack.get(backStack.size() - 1));
        destinationChanged();
    }

    // saveState: each entry's destination, arguments and id.
    public final Bundle saveState() {
        ArrayList<Bundle> states = new ArrayList<>();
        for (l_2 entry : backStack) {
            Bundle state = new Bundle();
            state.putInt("destination", entry.n.t);
            state.putBundle("args", entry.c());
            state.putString("id", entry.id);
            states.add(state);
        }
        Bundle saved = new Bundle();
        saved.putParcelableArrayList("backStack", states);
        return saved;
    }

    // restoreState, before setGraph; a null state restores nothing.
    public final void restoreState(Bundle saved) {
        restoredBackStack = saved == null ? null : saved.getParcelableArrayList("backStack", Bundle.class);
    }

    // A new listener hears of the destination shown now at once.
    public final void addOnDestinationChangedListener(Consumer<f0_2> listener) {
        destinationListeners.add(listener);
        if (!backStack.isEmpty()) {
            listener.accept(h());
        }
    }

    private void destinationChanged() {
        for (Consumer<f0_2> listener : new ArrayList<>(destinationListeners)) {
            listener.accept(h());
        }
    }

    // Finds the id from the current destination's graph; extras are not used here.
    public final void navigate(int id, Bundle args, n0_2 options, Object extras) {
        f0_2 current = backStack.isEmpty() ? j() : h();
        i0_2 currentGraph = current instanceof i0_2 ? (i0_2) current : current.n;
        f0_2 node = j().t == id ? graph : currentGraph.findNode(id, true);
        if (node == null) {
            throw new IllegalArgumentException("Navigation destination 0x" + Integer.toHexString(id) + " cannot be found from the current destination " + h());
        }
        if (options != null && options.popUpTo != -1) {
            popBackStack(options.popUpTo, options.popUpToInclusive, options.popUpToSaveState);
        }
        Bundle finalArgs = node.b(args);
        g8.l_2 navigated = new g8.l_2();
        List<l_2> saved = options != null && options.restoreState ? savedStacks.get(node.t) : null;
        if (saved != null) {
            savedStacks.remove(node.t);
            // Graphs are not shown: their entries come back as the parents of the entries that are.
            ArrayList<l_2> shown = new ArrayList<>();
            for (l_2 entry : saved) {
                if (!(entry.n instanceof i0_2)) {
                    shown.add(entry);
                }
            }
            navigator.e(shown, options, new AppAction(navigated, saved, new g8.m_2(), this, finalArgs, 0));
        } else if (options != null && options.singleTop && h() == node) {
            // launchSingleTop: the top entry is made again with the new arguments and shown in place of the old one.
            l_2 entry = n1.z_2.g(a, node, finalArgs, k(), o_3);
            navigator.pop(backStack.set(backStack.size() - 1, entry), entry);
        } else {
            l_2 entry = n1.z_2.g(a, node, finalArgs, k(), o_3);
            navigator.e(Collections.singletonList(entry), options, new NavigateAction(navigated, this, node, finalArgs));
        }
        destinationChanged();
    }

    // popBackStack: the top entry goes and the one under it shows again; false when the start screen is on top.
    public final boolean popBackStack() {
        int top = backStack.size() - 1;
        if (top < 1 || backStack.get(top - 1).n instanceof i0_2) {
            return false;
        }
        navigator.pop(backStack.remove(top), backStack.get(top - 1));
        destinationChanged();
        return true;
    }

    // Pops the entries above the last one showing id (and that one too when inclusive); an id not on the stack pops nothing.
    private void popBackStack(int id, boolean inclusive, boolean saveState) {
        int index = backStack.size() - 1;
        while (index >= 0 && backStack.get(index).n.t != id) {
            index--;
        }
        if (index < 0) {
            return;
        }
        List<l_2> top = backStack.subList(inclusive ? index : index + 1, backStack.size());
        List<l_2> popped = new ArrayList<>(top);
        top.clear();
        if (saveState && !popped.isEmpty()) {
            savedStacks.put(popped.get(0).n.t, popped);
        }
    }

    // addEntryToBackStack: graphs around the entry's destination that are not on the stack go first, taken from the
    // restored entries where they are there. The entry's destination is the one shown, so node is not needed.
    public final void a(f0_2 node, Bundle args, l_2 entry, List restored) {
        ArrayList<l_2> parents = new ArrayList<>();
        for (i0_2 parent = entry.n.n; parent != null && find(backStack, parent) == null; parent = parent.n) {
            l_2 parentEntry = find(restored, parent);
            parents.add(0, parentEntry != null ? parentEntry : n1.z_2.g(a, parent, args, k(), o_3));
        }
        backStack.addAll(parents);
        backStack.add(entry);
    }

    private static l_2 find(List entries, f0_2 destination) {
        for (Object entry : entries) {
            if (((l_2) entry).n == destination) {
                return (l_2) entry;
            }
        }
        return null;
    }
}
