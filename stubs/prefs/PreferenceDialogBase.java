// Stand-in for AndroidX Preference's PreferenceDialogFragmentCompat: a dialog fragment for one preference, told on dismissal whether its positive action closed it.
package prefs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.preference.Preference;

public class PreferenceDialogBase extends t9.t_2 {
    public Preference preference;

    public Preference getPreference() {
        return preference;
    }

    @Override
    public final Dialog p0(Bundle savedInstanceState) {
        return onCreateDialog(savedInstanceState);
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.p0(savedInstanceState);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Runs once: dismissing the dialog below calls back here after the fragment has left.
        if (manager == null) return;
        super.onDismiss(dialogInterface);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        onDialogClosed(L0);
    }

    public void onDialogClosed(boolean positiveResult) {
    }
}
