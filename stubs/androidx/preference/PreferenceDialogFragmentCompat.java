// Stand-in for AndroidX Preference's PreferenceDialogFragmentCompat: also plays MultiSelectListPreferenceDialogFragmentCompat.
package androidx.preference;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import java.util.LinkedHashSet;
import java.util.Set;

public class PreferenceDialogFragmentCompat extends androidx.fragment.app.ButtonDismissDialogFragment {
    public Preference preference;
    // The values checked in the dialog, not yet stored.
    private Set newValues;

    public Preference getPreference() {
        return preference;
    }

    @Override
    public final Dialog createDialog(Bundle savedInstanceState) {
        return onCreateDialog(savedInstanceState);
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), mTheme).setTitle(preference.mTitle)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dismissedByButton = true)
                .setNegativeButton(android.R.string.cancel, null);
        if (preference instanceof MultiSelectListPreference list) {
            newValues = new LinkedHashSet(list.mValues);
            boolean[] checked = new boolean[list.mEntryValues.length];
            for (int i = 0; i < checked.length; i++) {
                checked[i] = newValues.contains(list.mEntryValues[i].toString());
            }
            builder.setMultiChoiceItems(list.mEntries, checked, (dialog, which, isChecked) -> {
                if (isChecked) {
                    newValues.add(list.mEntryValues[which].toString());
                } else {
                    newValues.remove(list.mEntryValues[which].toString());
                }
            });
        }
        return builder.create();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Runs once: dismissing the dialog below calls back here after the fragment has left.
        if (manager == null) return;
        super.onDismiss(dialogInterface);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        onDialogClosed(dismissedByButton);
    }

    public void onDialogClosed(boolean positiveResult) {
        // The values are stored on every OK here, while AndroidX's multi-select dialog stores them
        // only when a box changed and the preference's change listener accepts them.
        if (positiveResult && preference instanceof MultiSelectListPreference list) {
            list.setValues(newValues);
        }
    }
}
