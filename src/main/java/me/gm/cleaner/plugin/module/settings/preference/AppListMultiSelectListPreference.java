/*
 * A multi-select list of installed apps built from (package, label) pairs: package names become
 * the stored entry values and labels the shown entries. The app list is built at most once per
 * process through a shared SynchronizedLazy created under the class lock. Every new preference
 * reads that list and orders it with setApps, so already selected packages come first.
 */
package me.gm.cleaner.plugin.module.settings.preference;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.preference.MultiSelectListPreference;

import java.text.Collator;
import java.util.ArrayList;
import java.util.List;

import app.result.Pair;
import app.result.SynchronizedLazy;
import app.ui2.LoadAppsTask;
import app.ui2.PreferenceSelectionFunction;
import app.ui2.SummaryProviderFactory;
import app.ui2.TaggedFunction;

import androidx.preference.Preference;

/**
 * Selects installed apps by package name; the selection is stored as a string set under the
 * preference's key.
 */
public final class AppListMultiSelectListPreference extends MultiSelectListPreference {
    /**
     * The installed apps as (package, label) pairs sorted by label, loaded once per process.
     */
    public static SynchronizedLazy appsLazy;

    public AppListMultiSelectListPreference(Context context, String key) {
        super(context, key);
        setSummaryProvider((Preference.SummaryProvider) SummaryProviderFactory.APP_LIST_FACTORY.invoke());
        // The class lock stops two preferences created on different threads from each making their
        // own lazy; whichever comes first supplies the PackageManager that is kept.
        synchronized (AppListMultiSelectListPreference.class) {
            if (appsLazy == null) {
                // Takes the PackageManager from the application context, so the static lazy holds
                // nothing tied to this preference's own context.
                PackageManager pm = context.getApplicationContext().getPackageManager();
                appsLazy = new SynchronizedLazy(() -> new LoadAppsTask(
                        () -> pm.getInstalledPackages(0), pm, Collator.getInstance(), null).invoke(null, null));
            }
        }
        setApps((List) appsLazy.getValue());
    }

    /**
     * Lists the selected apps first, then the others, each part keeping the given order.
     */
    public void setApps(List apps) {
        // Makes two passes over apps: first the selected packages, then the ones the unselected
        // test accepts. For example, [A, B, C] with only B selected gives [B, A, C].
        ArrayList ordered = new ArrayList(apps.size());
        for (Object app : apps) {
            if (mValues.contains(((Pair) app).first)) ordered.add(app);
        }
        TaggedFunction unselected = new TaggedFunction(0, new PreferenceSelectionFunction(this, 2));
        for (Object app : apps) {
            if ((Boolean) unselected.apply(app)) ordered.add(app);
        }
        // Both arrays are rebuilt at the same length, so index i of each describes the same app; a
        // stored value then maps to its label by position.
        mEntries = new CharSequence[ordered.size()];
        mEntryValues = new CharSequence[ordered.size()];
        for (int i = 0; i < ordered.size(); i++) {
            Pair app = (Pair) ordered.get(i);
            mEntryValues[i] = (CharSequence) app.first;
            mEntries[i] = (CharSequence) app.second;
        }
    }
}
