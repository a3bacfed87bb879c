/*
 * Keeps the paths in memory as a LinkedHashSet, read from shared preferences once at construction.
 * setPaths replaces the set, writes it back with apply, which saves in the background, and calls
 * notifyChanged so the summary is redrawn.
 */
package me.gm.cleaner.plugin.module.settings.preference;

import android.content.Context;

import androidx.preference.DialogPreference;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import app.ui2.SummaryProviderFactory;

import collections.SetsKt;

import androidx.preference.Preference;

/**
 * A set of directory paths, stored as a string set under the preference's key and edited in
 * SettingsDialogFragment.
 */
public final class PathListPreference extends DialogPreference {
    public Set paths;

    public PathListPreference(Context context, String key) {
        super(context, key);
        setSummaryProvider((Preference.SummaryProvider) SummaryProviderFactory.PATH_LIST_FACTORY.invoke());
        // The stored set is copied, so changes made through paths never touch the set the
        // preferences returned.
        paths = new LinkedHashSet(getSharedPreferences().getStringSet(key, SetsKt.EMPTY_SET));
    }

    public void setPaths(Collection newPaths) {
        // Duplicates collapse at the place they first appear; for example, [a, b, a] becomes [a,
        // b].
        paths = new LinkedHashSet(newPaths);
        getSharedPreferences().edit().putStringSet(mKey, paths).apply();
        notifyChanged();
    }
}
