// Stand-in for Material's MaterialAlertDialogBuilder under a second name: params with the context, built through MaterialAlertDialogBuilder.
package com.google.android.material.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public final class AlertParamsDialogBuilder {
    public static final class Params {
        public final Context context;
        public CharSequence message;

        Params(Context context) {
            this.context = context;
        }
    }

    public final Params params;
    public final MaterialAlertDialogBuilder builder;

    public AlertParamsDialogBuilder(Context context, int themeResId) {
        params = new Params(context);
        builder = new MaterialAlertDialogBuilder(context, themeResId);
    }

    public AlertParamsDialogBuilder setPositiveListener(DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(listener);
        return this;
    }

    public AlertParamsDialogBuilder setNegativeListener(DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(listener);
        return this;
    }

    public AlertDialog create() {
        builder.P.mMessage = params.message;
        return builder.create();
    }
}
