// Stand-in for AndroidX Preference's framework-based PreferenceDialogFragment: here the same fragment as PreferenceDialogBase.
package prefs;

public class LegacyDialogBase extends PreferenceDialogBase {
}
