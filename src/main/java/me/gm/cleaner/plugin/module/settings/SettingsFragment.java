package me.gm.cleaner.plugin.module.settings;

import androidx.fragment.app.b0_2;

/**
 * The module's settings: the apps and the paths it applies to.
 */
public class SettingsFragment extends b0_2 {
}
