/*
 * Sets up the Hilt application component and widens hidden API access once a base context is
 * attached. In onCreate it stores resources and preferences from a device-protected storage
 * context in AppGlobals, so they can be read before the user unlocks the device, and hooks up the
 * shared change listener. It then resets AppCompat's default night mode and registers a lifecycle
 * callback that applies Material dynamic colors to activities created afterwards.
 */
package me.gm.cleaner.plugin.app;

import android.app.Application;
import android.content.Context;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

import app.ui.nav.MultiHandler;

import app.ui3.AppComponentImpl;

import data.AppGlobals;

import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.appcompat.app.AppCompatDelegate;

import dagger.hilt.internal.GeneratedComponentManager;

import com.google.android.material.color.DynamicColorsPrecondition;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.HashSet;

import com.google.android.material.color.DynamicColors;
import com.google.android.material.color.DynamicColorsOptions;

import androidx.collection.ArraySet;

import org.lsposed.hiddenapibypass.HiddenApiBypass;

public final class App extends Application implements GeneratedComponentManager {
    public boolean injected = false;
    /**
     * Created with the instance; generatedComponent delegates here and inject forces the component
     * to be built.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new MultiHandler(10, this));

    public final void inject() {
        // The flag builds the component on the first call only, but super.onCreate runs on every
        // call, and onCreate reaches it only through this method.
        if (!injected) {
            injected = true;
            ((AppComponentImpl) componentManager.generatedComponent()).getClass();
        }
        super.onCreate();
    }

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        String[] prefixes = new String[]{""};
        // Merges the new prefixes into the library's current set and passes the whole union, so
        // entries already in the set are submitted again with the new ones.
        HashSet exemptions = HiddenApiBypass.signaturePrefixes;
        exemptions.addAll(Arrays.asList(prefixes));
        // Sized after the merge, so toArray fills it exactly; duplicate prefixes have already
        // collapsed in the HashSet.
        String[] allExemptions = new String[exemptions.size()];
        exemptions.toArray(allExemptions);
        HiddenApiBypass.setHiddenApiExemptions(allExemptions);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        // Injection and super.onCreate come before any global is written.
        inject();
        boolean enabled = AppGlobals.enabled;
        Context context = createDeviceProtectedStorageContext();
        AppGlobals.resources = context.getResources();
        // The file name is the package name plus "_preferences", e.g. package "a.b" reads
        // "a.b_preferences".
        AppGlobals.preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        AppGlobals.preferences.registerOnSharedPreferenceChangeListener(AppGlobals.preferenceChangeListener);
        // Reset the night mode and let every live delegate apply it again
        if (AppCompatDelegate.sDefaultNightMode != -1) {
            // -1 is MODE_NIGHT_FOLLOW_SYSTEM; writing the field directly skips
            // setDefaultNightMode, so the loop below does the re-application itself.
            AppCompatDelegate.sDefaultNightMode = -1;
            // Holding AppCompat's own registry lock keeps the delegate set from changing while it
            // is iterated.
            synchronized (AppCompatDelegate.sActivityDelegatesLock) {
                ArraySet delegates = AppCompatDelegate.sActivityDelegates;
                androidx.collection.IndexBasedArrayIterator iterator = new ArraySet.ElementIterator(delegates);
                while (iterator.hasNext()) {
                    // Entries are weak references; an activity already collected yields null and
                    // is skipped.
                    AppCompatDelegate delegate = (AppCompatDelegate) ((WeakReference) iterator.next()).get();
                    if (delegate != null) {
                        ((AppCompatDelegateImpl) delegate).applyDayNight(true, true);
                    }
                }
            }
        }
        int[] attributes = DynamicColors.DYNAMIC_COLOR_THEME_OVERLAY_ATTRIBUTE;
        DynamicColorsPrecondition precondition = new DynamicColorsPrecondition(3);
        DynamicColorsOptions options = new DynamicColorsOptions(precondition);
        // The options are fixed here; the callback applies the color overlay as each later
        // activity is created.
        registerActivityLifecycleCallbacks(new DynamicColors.DynamicColorsActivityLifecycleCallbacks(options));
    }
}
