// Stand-in for AndroidX Preference's framework-based PreferenceDialogFragment: here just a PreferenceDialogFragmentCompat.
package androidx.preference;

public class PreferenceDialogFragment extends PreferenceDialogFragmentCompat {
}
