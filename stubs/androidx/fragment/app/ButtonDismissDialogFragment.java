// Stand-in for a DialogFragment whose own buttons dismiss it: L0 records that a button did.
package androidx.fragment.app;

public abstract class ButtonDismissDialogFragment extends DialogFragment {
    public boolean dismissedByButton;
}
