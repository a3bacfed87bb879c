// Stand-in for AndroidX Preference's framework-based PreferenceDialogFragment: here the same fragment as PreferenceDialogBase.
package androidx.preference;

public class PreferenceDialogFragment extends PreferenceDialogFragmentCompat {
}
