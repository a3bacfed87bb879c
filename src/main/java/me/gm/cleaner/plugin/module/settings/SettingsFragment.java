/*
 * Builds the settings screen in code with two preferences: an app multi-select stored under
 * "app_list" and a path list stored under "path_list". Both are created against the
 * device-protected storage context. When a preference asks for its dialog,
 * onDisplayPreferenceDialog picks the editor: a SettingsDialogFragment for a PathListPreference,
 * and an InsetDialogFragment for anything else. It then attaches the preference to the dialog and
 * adds the dialog through manager.
 */
package me.gm.cleaner.plugin.module.settings;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import app.ui.ViewUtils;
import app.ui2.InsetDialogFragment;
import app.ui2.SettingsDialogFragment;

import me.gm.cleaner.plugin.R;
import me.gm.cleaner.plugin.module.settings.preference.AppListMultiSelectListPreference;
import me.gm.cleaner.plugin.module.settings.preference.PathListPreference;

import androidx.preference.PreferenceDialogFragmentCompat;

/**
 * The module's settings: the apps and the paths it applies to.
 */
public class SettingsFragment extends PreferenceFragmentCompat {
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // Stored with the app's preferences, which App keeps in device-protected storage.
        Context context = requireContext().createDeviceProtectedStorageContext();
        // The key is the name the selection is stored under, so any reader of the selected apps
        // must use the same "app_list".
        AppListMultiSelectListPreference apps = new AppListMultiSelectListPreference(context, "app_list");
        apps.setTitle(R.string.app_list);
        addPreference(apps);
        PathListPreference paths = new PathListPreference(context, "path_list");
        paths.setTitle(R.string.path_list);
        addPreference(paths);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs once the preference list view exists, since getListView has nothing to configure
        // before then.
        ViewUtils.configure(getListView());
    }

    // The app list checks apps in the inset dialog; the path list has its own editor.
    @Override
    public void onDisplayPreferenceDialog(Preference preference) {
        PreferenceDialogFragmentCompat dialog = preference instanceof PathListPreference
                ? SettingsDialogFragment.newInstance((PathListPreference) preference) : new InsetDialogFragment();
        // The preference is set before the dialog is added, so the dialog has it from its first
        // callback.
        dialog.preference = preference;
        manager.add(dialog, null);
    }
}
