/*
 * Confirmation dialog that shows a message from its arguments with positive and negative buttons.
 * Button clicks go to listener sets held in a DialogListenersViewModel. That view model is
 * resolved through an owner that comes from ViewModelOwnerProducer, and the store, factory and
 * extras suppliers all read that same owner. Actions passed to runWhenStateSafe before the
 * fragment is added are queued and run during a first-time performCreate.
 */
package app.ui3;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.ViewModelOwnerProducer;
import androidx.lifecycle.ViewModelLazy;

import androidx.appcompat.app.AppCompatDialogFragment;
import app.task.DispatchRunnable;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.function.Consumer;

public final class ConfirmDialogFragment extends AppCompatDialogFragment {

    public static final int NO_RESULT;
    public final ViewModelLazy viewModel;

    /**
     * Actions deferred by runWhenStateSafe().
     */
    public final ArrayList pendingActions;

    static {
        NO_RESULT = 0;
    }

    public ConfirmDialogFragment() {
        ViewModelOwnerProducer producer = new ViewModelOwnerProducer(1, this);
        // One LazyValue is shared by all three suppliers below, so store, factory and creation
        // extras are read from the same owner object.
        app.result.LazyValue owner = app.result.LazyKt.lazy(
                new ViewModelStoreOwnerSupplier(producer, 0));
        this.viewModel = new ViewModelLazy(
                app.media.util.ClassReferences.getOrCreateKotlinClass(DialogListenersViewModel.class),
                new ViewModelStoreSupplier(owner, 0),
                new ViewModelFactorySupplier(this, owner, 0),
                new CreationExtrasSupplier(owner, 0));
        this.pendingActions = new ArrayList<>();
    }

    @Override
    public final void performCreate(Bundle savedInstanceState) {
        super.performCreate(savedInstanceState);
        // Queued actions run only on a first creation; when savedInstanceState is non-null the
        // list is left untouched.
        if (savedInstanceState == null) {
            Iterator iterator = this.pendingActions.iterator();
            while (iterator.hasNext()) {
                ((Runnable) iterator.next()).run();
                // Each action is removed right after it runs, so none runs twice; if one throws,
                // it and the later ones stay in the list.
                iterator.remove();
            }
        }
    }

    @Override
    public final Dialog createDialog(Bundle savedInstanceState) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext(), mTheme);
        // requireArguments throws if the fragment has no argument Bundle; a Bundle without this
        // key leaves the message null.
        builder.P.mMessage = requireArguments().getCharSequence("me.gm.cleaner.key.message");
        // Indexes 0 and 1 make DialogButtonListener notify the positive and the negative listener
        // sets of the view model.
        return builder.setPositiveButton(new DialogButtonListener(this, 0))
                .setNegativeButton(new DialogButtonListener(this, 1))
                .create();
    }

    /**
     * While the fragment is not added the action is queued for performCreate(); otherwise it runs
     * at once.
     */
    public final void runWhenStateSafe(Consumer consumer) {
        DispatchRunnable action = new DispatchRunnable(this, 21, consumer);
        if (!this.isAdded()) {
            this.pendingActions.add(action);
        } else {
            action.run();
        }
    }
}
