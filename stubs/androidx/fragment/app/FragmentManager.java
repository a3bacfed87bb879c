// Stand-in for AndroidX Fragment's FragmentManager: no transactions, every call runs at once; only tagged fragments save state.
package androidx.fragment.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class FragmentManager {
    public final Activity host;
    // The fragment whose child manager this is, or null for the activity's.
    public final Fragment parent;
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    // Fragments that a replace took off the screen for the back stack: kept, without their views, until shown again or destroyed.
    public final ArrayList<Fragment> kept = new ArrayList<>();
    // The state each tagged fragment saved in the host's last instance; a fragment added under its tag is made with it.
    public Bundle restoredStates;
    // The state its fragments follow: 0 initial, 1 created, 2 started, 3 resumed.
    public int state;

    public FragmentManager(Activity host) {
        this(host, null);
    }

    public FragmentManager(Activity host, Fragment parent) {
        this.host = host;
        this.parent = parent;
    }

    public void add(Fragment fragment, String tag) {
        add(0, fragment, tag);
    }

    // A fragment with a container id shows its view in that container.
    public void add(int containerId, Fragment fragment, String tag) {
        kept.remove(fragment);
        if (fragment.savedState == null && tag != null && restoredStates != null) {
            fragment.savedState = restoredStates.getBundle(tag);
        }
        fragment.mTag = tag;
        fragment.containerId = containerId;
        fragment.host = host;
        fragment.parent = parent;
        fragment.manager = this;
        fragments.add(fragment);
        fragment.moveTo(state);
    }

    // Removes the fragments shown in the container, then adds this one there. With addToBackStack the removed ones are
    // kept to be shown again; without it they are destroyed.
    public void replace(int containerId, Fragment fragment, String tag, boolean addToBackStack) {
        for (Fragment shown : new ArrayList<>(fragments)) {
            if (shown.containerId == containerId && containerId != 0) {
                if (addToBackStack) {
                    remove(shown);
                    kept.add(shown);
                } else {
                    destroy(shown);
                }
            }
        }
        add(containerId, fragment, tag);
    }

    public void remove(Fragment fragment) {
        if (fragments.remove(fragment)) {
            fragment.destroyView();
            fragment.manager = null;
        }
    }

    // A fragment, shown or kept, goes for good: it loses its view, then is destroyed after its children.
    public void destroy(Fragment fragment) {
        remove(fragment);
        kept.remove(fragment);
        if (fragment.childManager != null) {
            fragment.childManager.destroy();
        }
        fragment.destroy();
    }

    // The host is destroyed, and so is every fragment, shown or kept.
    public void destroy() {
        for (Fragment fragment : new ArrayList<>(fragments)) {
            destroy(fragment);
        }
        for (Fragment fragment : new ArrayList<>(kept)) {
            destroy(fragment);
        }
    }

    // The state of each shown fragment that has a tag, under its tag.
    public Bundle saveState() {
        Bundle states = new Bundle();
        for (Fragment fragment : fragments) {
            if (fragment.mTag != null) {
                Bundle state = new Bundle();
                fragment.onSaveInstanceState(state);
                states.putBundle(fragment.mTag, state);
            }
        }
        return states;
    }

    public Fragment findFragmentByTag(String tag) {
        for (Fragment fragment : fragments) {
            // Only shown fragments are searched here, and a null tag throws, while AndroidX also
            // finds fragments on the back stack and returns null for a null tag.
            if (tag.equals(fragment.mTag)) {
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
        for (Fragment fragment : new ArrayList<>(fragments)) {
            fragment.moveTo(state);
        }
    }
}
