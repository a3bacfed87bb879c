// Stand-in for AppCompat's AppCompatDialogFragment.
package androidx.appcompat.app;

/**
 * Creates no AppCompatDialog, unlike AppCompat's.
 */
public class AppCompatDialogFragment extends androidx.fragment.app.DialogFragment {
}
