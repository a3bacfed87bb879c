/*
 * A lifecycle owner that holds a preference listener: it adds itself to the shared listener list
 * and runs onChange on each change. It is destroyed when the followed lifecycle reports, and
 * destruction takes it off the list again.
 */
package app.gallery;

import android.util.SparseArray;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;

import java.util.List;

import data.AppGlobals;
import data.PreferenceObserver;
import functions.Function1;

import me.gm.cleaner.plugin.dao.RootPreferences$addOnPreferenceChangeListener$1;

/**
 * A lifecycle owner that observes the preferences from creation until the lifecycle it follows is destroyed.
 */
public class PreferenceOwner implements PreferenceObserver, LifecycleOwner {
    /**
     * Its own registry, distinct from the followed one, so its state is moved only by the observer
     * below.
     */
    public final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    public final Function1 onChange;

    public PreferenceOwner(LifecycleRegistry followed, Function1 onChange) {
        // Registered at once, so changes made before the owner is used still reach onChange.
        this.onChange = onChange;
        ((List) AppGlobals.preferenceListeners.getValue()).add(this);
        // The listener takes the owner out of the list again on destruction.
        lifecycle.addObserver(new RootPreferences$addOnPreferenceChangeListener$1(this));
        // Any callback from the followed lifecycle moves this owner straight to DESTROYED, which
        // fires the listener added above.
        followed.addObserver((DefaultLifecycleObserver) source -> lifecycle.setCurrentState(Lifecycle.State.DESTROYED));
    }

    // The action reads the preferences itself, so it is handed no values.
    @Override
    public void onPreferencesChanged() {
        // A new empty array is passed on each change.
        onChange.invoke(new SparseArray<>());
    }
}
