package app.gallery;

import androidx.lifecycle.e0_2;
import androidx.lifecycle.g0_2;

import java.util.List;

import data.AppGlobals;
import data.PreferenceObserver;

import me.gm.cleaner.plugin.dao.RootPreferences$addOnPreferenceChangeListener$1;

/**
 * A lifecycle owner that observes the preferences from creation until its lifecycle is destroyed.
 */
public class PreferenceOwner implements PreferenceObserver, e0_2 {
    public final g0_2 lifecycle = new g0_2(this);

    public PreferenceOwner() {
        ((List) AppGlobals.preferenceListeners.getValue()).add(this);
        // The listener takes the owner out of the list again on destruction.
        lifecycle.a(new RootPreferences$addOnPreferenceChangeListener$1(this));
    }
}
