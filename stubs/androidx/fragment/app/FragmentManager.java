// Stand-in for AndroidX Fragment's FragmentManager: adds fragments to its activity and moves them with it through create, start and resume.
package androidx.fragment.app;

import android.app.Activity;

import java.util.ArrayList;

public final class FragmentManager {
    public final Activity host;
    public final ArrayList<b0_2> fragments = new ArrayList<>();
    // The state its fragments follow: 0 initial, 1 created, 2 started, 3 resumed.
    public int state;

    public FragmentManager(Activity host) {
        this.host = host;
    }

    public void add(b0_2 fragment, String tag) {
        fragment.K = tag;
        fragment.host = host;
        fragment.manager = this;
        fragments.add(fragment);
        fragment.moveTo(state);
    }

    public void remove(b0_2 fragment) {
        if (fragments.remove(fragment)) {
            fragment.manager = null;
        }
    }

    public void dispatch(int state) {
        this.state = state;
        for (b0_2 fragment : new ArrayList<>(fragments)) {
            fragment.moveTo(state);
        }
    }
}
