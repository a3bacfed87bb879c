// Stand-in for AndroidX Preference's SummaryProvider: computes a preference's summary from its state.
package prefs;

import androidx.preference.Preference;

public interface SummaryProvider {
    CharSequence provideSummary(Preference preference);
}
