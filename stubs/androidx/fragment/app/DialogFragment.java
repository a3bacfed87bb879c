// Stand-in for AndroidX Fragment's DialogFragment.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

public class DialogFragment extends Fragment implements DialogInterface.OnDismissListener {
    public int mTheme;
    public Dialog dialog;

    // onCreateDialog
    public Dialog createDialog(Bundle savedInstanceState) {
        return new Dialog(requireContext(), mTheme);
    }

    @Override
    void onCreated(Bundle savedInstanceState) {
        dialog = createDialog(savedInstanceState);
        dialog.setOnDismissListener(this);
        super.onCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        dialog.show();
    }

    public final Dialog requireDialog() {
        if (dialog == null) {
            throw new IllegalStateException("DialogFragment " + this + " does not have a Dialog.");
        }
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Dismissing the dialog destroys the fragment here at once, while AndroidX removes it
        // through a fragment transaction.
        if (manager != null) {
            manager.destroy(this);
        }
    }

    // Destroyed with its host, it takes its dialog's window away.
    @Override
    void destroy() {
        super.destroy();
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
