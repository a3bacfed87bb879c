package app.gallery;

import android.util.SparseArray;

import androidx.lifecycle.e0_2;
import androidx.lifecycle.g0_2;
import androidx.lifecycle.m_2;
import androidx.lifecycle.x_2;

import java.util.List;

import data.AppGlobals;
import data.PreferenceObserver;

import me.gm.cleaner.plugin.dao.RootPreferences$addOnPreferenceChangeListener$1;

/**
 * A lifecycle owner that observes the preferences from creation until the lifecycle it follows is destroyed.
 */
public class PreferenceOwner implements PreferenceObserver, e0_2 {
    public final g0_2 lifecycle = new g0_2(this);
    public final f8.l_2 onChange;

    public PreferenceOwner(g0_2 followed, f8.l_2 onChange) {
        this.onChange = onChange;
        ((List) AppGlobals.preferenceListeners.getValue()).add(this);
        // The listener takes the owner out of the list again on destruction.
        lifecycle.a(new RootPreferences$addOnPreferenceChangeListener$1(this));
        followed.a((m_2) source -> lifecycle.e(x_2.DESTROYED));
    }

    // The action reads the preferences itself, so it is handed no values.
    @Override
    public void onPreferencesChanged() {
        onChange.b(new SparseArray<>());
    }
}
