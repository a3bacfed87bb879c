/*
 * A one-argument function over an app multi-select preference, with three behaviours chosen by
 * kind. Kind 0 tests whether an entry value is selected, kind 1 maps an entry value to its display
 * label, and any other kind gives true when a pair's first element is not selected.
 */
package app.ui2;

import app.media.util.FunctionBase;

import app.result.Pair;

import functions.Function1;

import me.gm.cleaner.plugin.module.settings.preference.AppListMultiSelectListPreference;

import collections.ArraysKt;
import collections.CollectionsKt;

public final class PreferenceSelectionFunction extends FunctionBase implements Function1 {
    public final int kind;
    public final AppListMultiSelectListPreference preference;

    public PreferenceSelectionFunction(AppListMultiSelectListPreference preference, int kind) {
        super(1);
        this.kind = kind;
        this.preference = preference;
    }

    @Override
    public Object invoke(Object entry) {
        Object val = null;
        switch (kind) {
            case 0: {
                CharSequence entry1 = (CharSequence) entry;
                // The result is a Boolean, ready for the filter that wraps this function.
                val = CollectionsKt.contains(preference.mValues, entry1);
                break;
            }
            case 1: {
                CharSequence entry1 = (CharSequence) entry;
                // The label sits at the same index as the value in the parallel arrays; a value
                // missing from mEntryValues gives an index of -1, and the array access throws.
                val = preference.mEntries[
                        ArraysKt.indexOf(preference.mEntryValues, entry1)
                        ];
                break;
            }
            default: {
                Pair entry1 = (Pair) entry;
                // This expects a Pair and only checks its first element against the selected
                // values.
                val = !preference.mValues.contains(entry1.first);
            }
        }
        return val;
    }
}
