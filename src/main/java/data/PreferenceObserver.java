/*
 * Called by AppGlobals' shared listener after any preference key changes.
 */
package data;

/**
 * Something kept in AppGlobals.preferenceListeners while it observes the preferences.
 */
public interface PreferenceObserver {
    void onPreferencesChanged();
}
