// Stand-in for Material's MaterialAlertDialogBuilder: an alert dialog with a message and OK / Cancel buttons.
package com.google.android.material.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public final class MaterialAlertDialogBuilder {
    public final Context context;
    public final int theme;
    public final Params P = new Params();

    public MaterialAlertDialogBuilder(Context context, int theme) {
        this.context = context;
        this.theme = theme;
    }

    // AlertController.AlertParams
    public static final class Params {
        public CharSequence mMessage;
        public DialogInterface.OnClickListener positive;
        public DialogInterface.OnClickListener negative;
    }

    public MaterialAlertDialogBuilder setPositiveButton(DialogInterface.OnClickListener listener) {
        P.positive = listener;
        return this;
    }

    public MaterialAlertDialogBuilder setNegativeButton(DialogInterface.OnClickListener listener) {
        P.negative = listener;
        return this;
    }

    public AlertDialog create() {
        // Button labels are always the platform's OK and Cancel; the library's builder takes the
        // text with each listener.
        return new AlertDialog.Builder(context, theme)
                .setMessage(P.mMessage)
                .setPositiveButton(android.R.string.ok, P.positive)
                .setNegativeButton(android.R.string.cancel, P.negative)
                .create();
    }
}
