/*
 * Builds the summary of a path-list preference. It shows the "none" string when there are no
 * paths; otherwise it shows the paths sorted by a collator and joined by a locale-aware list
 * formatter.
 */
package app.ui2;

import android.icu.text.ListFormatter;

import androidx.preference.Preference;

import java.text.Collator;
import java.util.Set;

import me.gm.cleaner.plugin.R;
import me.gm.cleaner.plugin.module.settings.preference.PathListPreference;

import comparisons.CollatorComparator;
import comparisons.ComparatorAdapter;

import collections.CollectionsKt;

public final class PathListSummaryProvider implements Preference.SummaryProvider {
    @Override
    public CharSequence provideSummary(Preference preference) {
        PathListPreference pref = (PathListPreference) preference;
        Set paths = pref.paths;
        if (paths.isEmpty()) {
            return pref.mContext.getString(R.string.default_none);
        }
        // A collator for the default locale is made on every call, so the order follows the
        // current locale.
        Collator text = Collator.getInstance();
        final ListFormatter formatter = ListFormatter.getInstance();
        // The sorted copy is what gets formatted; the preference's own set is left in its order.
        return formatter.format(CollectionsKt.sortedWith(
                paths,
                new ComparatorAdapter(
                        new CollatorComparator(text, 4),
                        4
                )
        ));
    }
}
