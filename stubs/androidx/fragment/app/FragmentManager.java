// Stand-in for AndroidX Fragment's FragmentManager: adds fragments to its activity (or to a parent fragment), shows their views in their containers, and moves them with it through create, start, resume and destroy.
package androidx.fragment.app;

import android.app.Activity;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class FragmentManager {
    public final Activity host;
    // The fragment whose child manager this is, or null for the activity's.
    public final b0_2 parent;
    public final ArrayList<b0_2> fragments = new ArrayList<>();
    // The state its fragments follow: 0 initial, 1 created, 2 started, 3 resumed.
    public int state;

    public FragmentManager(Activity host) {
        this(host, null);
    }

    public FragmentManager(Activity host, b0_2 parent) {
        this.host = host;
        this.parent = parent;
    }

    public void add(b0_2 fragment, String tag) {
        add(0, fragment, tag);
    }

    // A fragment with a container id shows its view in that container.
    public void add(int containerId, b0_2 fragment, String tag) {
        fragment.K = tag;
        fragment.containerId = containerId;
        fragment.host = host;
        fragment.parent = parent;
        fragment.manager = this;
        fragments.add(fragment);
        fragment.moveTo(state);
    }

    // Removes the fragments shown in the container, then adds this one there.
    public void replace(int containerId, b0_2 fragment, String tag) {
        for (b0_2 shown : new ArrayList<>(fragments)) {
            if (shown.containerId == containerId && containerId != 0) {
                remove(shown);
            }
        }
        add(containerId, fragment, tag);
    }

    public void remove(b0_2 fragment) {
        if (fragments.remove(fragment)) {
            fragment.destroyView();
            fragment.manager = null;
        }
    }

    // The host is destroyed: each fragment loses its view, then is destroyed after its children.
    public void destroy() {
        for (b0_2 fragment : fragments) {
            fragment.destroyView();
            if (fragment.childManager != null) {
                fragment.childManager.destroy();
            }
            fragment.destroy();
        }
    }

    public b0_2 findFragmentByTag(String tag) {
        for (b0_2 fragment : fragments) {
            if (tag.equals(fragment.K)) {
                return fragment;
            }
        }
        return null;
    }

    ViewGroup container(int id) {
        return id == 0 ? null : parent != null ? parent.view.findViewById(id) : host.findViewById(id);
    }

    public void dispatch(int state) {
        this.state = state;
        for (b0_2 fragment : new ArrayList<>(fragments)) {
            fragment.moveTo(state);
        }
    }
}
