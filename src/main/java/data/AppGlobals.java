/*
 * Static fields shared by the whole process. The change listener passes every preference change on
 * to each PreferenceObserver in a list that is created on first use.
 */
package data;

import android.content.SharedPreferences;
import android.content.res.Resources;

import app.result.LazyValue;
import app.result.SynchronizedLazy;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide state that App sets up in onCreate.
 */
public final class AppGlobals {
    /**
     * True only when the module runs hooked into the media provider.
     */
    public static boolean enabled = false;
    public static Resources resources;
    public static SharedPreferences preferences;
    /**
     * Observers of preference changes, made on first use.
     */
    public static final LazyValue preferenceListeners = new SynchronizedLazy(ArrayList::new);
    /**
     * Tells those observers of each change; held here, as the preferences hold their listeners weakly.
     */
    public static final SharedPreferences.OnSharedPreferenceChangeListener preferenceChangeListener = (changed, key) -> {
        // Every element is cast to PreferenceObserver, so the list must hold only those. When the
        // list is empty, a change does nothing.
        for (Object listener : (List) preferenceListeners.getValue()) {
            ((PreferenceObserver) listener).onPreferencesChanged();
        }
    };

    private AppGlobals() {
    }
}
