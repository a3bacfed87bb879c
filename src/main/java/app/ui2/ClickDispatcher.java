/*
 * Click listener for the settings fragment. Kind 0 dismisses through the fragment's onDismiss,
 * passing its current dialog, and any other kind starts the fragment's result launcher.
 */
package app.ui2;

import android.view.View;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final SettingsDialogFragment owner;

    public ClickDispatcher(SettingsDialogFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                SettingsDialogFragment thiz = this.owner;
                thiz.onDismiss(thiz.currentDialog());
                break;
            }
            default: {
                // The launcher is given a null input.
                this.owner.resultLauncher.launch(null);
                break;
            }
        }
    }
}
