/*
 * Builds the summary of an app multi-select preference. It shows the "none" string when nothing is
 * selected; otherwise it shows a locale-formatted list of the display labels of the selected
 * values, in entry order.
 */
package app.ui2;

import android.icu.text.ListFormatter;

import androidx.preference.Preference;

import java.util.Arrays;

import me.gm.cleaner.plugin.R;
import me.gm.cleaner.plugin.module.settings.preference.AppListMultiSelectListPreference;

import functions.PredicateAdapter;

public final class AppListSummaryProvider implements Preference.SummaryProvider {
    @Override
    public CharSequence provideSummary(Preference preference) {
        AppListMultiSelectListPreference pref = (AppListMultiSelectListPreference) preference;
        if (pref.mValues.isEmpty()) {
            return pref.mContext.getString(R.string.default_none);
        }
        // Kind 0 keeps the entry values that are in mValues, and kind 1 maps each kept value to
        // its label, so entry values [a, b, c] with {c, a} selected give the labels of a and then
        // c.
        return ListFormatter.getInstance().format(
                Arrays.stream(pref.mEntryValues)
                        .filter(new PredicateAdapter(1, new PreferenceSelectionFunction(pref, 0)))
                        .map(new TaggedFunction(1, new PreferenceSelectionFunction(pref, 1)))
                        .toArray()
        );
    }
}
