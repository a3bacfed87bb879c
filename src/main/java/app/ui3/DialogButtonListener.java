/*
 * Click listener for dialog buttons that acts on an index fixed at construction. It notifies the
 * positive or negative listeners of a ConfirmDialogFragment, or marks a
 * ButtonDismissDialogFragment as dismissed by a button and dismisses it.
 */
package app.ui3;

import android.content.DialogInterface;

import androidx.fragment.app.ButtonDismissDialogFragment;
import androidx.fragment.app.DialogFragment;

import java.util.Iterator;
import java.util.function.Consumer;

public final class DialogButtonListener implements DialogInterface.OnClickListener {

    /**
     * Fixed at construction; onClick switches on this field and ignores the which argument it
     * receives.
     */
    public final int which;
    public final DialogFragment owner;

    public DialogButtonListener(DialogFragment owner, int which) {
        this.which = which;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Indexes 0 and 1 require a ConfirmDialogFragment owner, or the cast throws. Any other
        // index requires a ButtonDismissDialogFragment owner and dismisses it.
        switch (this.which) {
            case 0:
                ConfirmDialogFragment confirmDialog = (ConfirmDialogFragment) this.owner;
                // Listeners run in the LinkedHashSet's insertion order and each receives the
                // fragment itself. A listener that changes the same set during this loop makes the
                // iterator throw ConcurrentModificationException.
                Iterator iterator = ((DialogListenersViewModel) confirmDialog.viewModel.getValue()).positiveListeners.iterator();

                while (iterator.hasNext()) {
                    ((Consumer) iterator.next()).accept(confirmDialog);
                }
                break;
            case 1:
                confirmDialog = (ConfirmDialogFragment) this.owner;
                iterator = ((DialogListenersViewModel) confirmDialog.viewModel.getValue()).negativeListeners.iterator();

                while (iterator.hasNext()) {
                    ((Consumer) iterator.next()).accept(confirmDialog);
                }
                break;
            default:
                ButtonDismissDialogFragment dialogFragment = (ButtonDismissDialogFragment) this.owner;
                // The flag is set before onDismiss, so onDismiss already sees it as true.
                dialogFragment.dismissedByButton = true;
                // requireDialog throws if the fragment currently has no dialog.
                dialogFragment.onDismiss(dialogFragment.requireDialog());
        }
    }
}
