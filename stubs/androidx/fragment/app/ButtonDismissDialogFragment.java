// Stand-in for a DialogFragment whose own buttons dismiss it: dismissedByButton records that one did.
package androidx.fragment.app;

public abstract class ButtonDismissDialogFragment extends DialogFragment {
    public boolean dismissedByButton;
}
