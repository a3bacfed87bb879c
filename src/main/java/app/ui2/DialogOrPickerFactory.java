/*
 * A zero-argument function for the settings fragment whose kind chooses the result. Kind 0 builds
 * an alert showing the reset warning; its positive button goes to a DialogButtonListener of kind 2
 * and its negative button has no listener. Any other kind returns the fragment's preference.
 */
package app.ui2;

import me.gm.cleaner.plugin.R;
import me.gm.cleaner.plugin.module.settings.preference.PathListPreference;

import app.media.util.FunctionBase;

import app.ui3.DialogButtonListener;

import functions.Function0;

import com.google.android.material.dialog.AlertParamsDialogBuilder;

public final class DialogOrPickerFactory extends FunctionBase implements Function0 {
    public final int kind;
    public final SettingsDialogFragment owner;

    public DialogOrPickerFactory(SettingsDialogFragment owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                AlertParamsDialogBuilder b = new AlertParamsDialogBuilder(owner.requireContext(), 0);
                b.params.message = b.params.context.getText(R.string.dialog_reset_warning);
                return b.setPositiveListener(new DialogButtonListener(this.owner, 2)).setNegativeListener(null).create();
            }
            default: {
                // The cast throws ClassCastException if the fragment's preference is not a
                // PathListPreference.
                return (PathListPreference) owner.getPreference();
            }
        }
    }
}
