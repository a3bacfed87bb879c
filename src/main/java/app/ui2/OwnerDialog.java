/*
 * A dialog tied to the settings fragment. Its back press does not run Dialog's own handling and
 * instead goes through the fragment's onDismiss with the current dialog.
 */
package app.ui2;

import android.app.Dialog;
import android.content.Context;

public final class OwnerDialog extends Dialog {
    public final SettingsDialogFragment owner;

    public OwnerDialog(SettingsDialogFragment settingsDialogFragment, Context ctx, int theme) {
        super(ctx, theme);
        owner = settingsDialogFragment;
    }

    @Override
    public final void onBackPressed() {
        SettingsDialogFragment thiz = this.owner;
        thiz.onDismiss(thiz.currentDialog());
    }
}
