package data;

import android.content.SharedPreferences;
import android.content.res.Resources;

import app.result.LazyValue;
import app.result.SynchronizedLazy;

import java.util.ArrayList;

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

    private AppGlobals() {
    }
}
