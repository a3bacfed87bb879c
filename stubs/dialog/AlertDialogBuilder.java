// Stand-in for Material's MaterialAlertDialogBuilder under a second name: collects the message and button listeners, then builds the dialog through n5.b_2.
package dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public final class AlertDialogBuilder {
    /** What the dialog is built from. */
    public static final class Params {
        public final Context context;
        public CharSequence message;

        Params(Context context) {
            this.context = context;
        }
    }

    public final Params params;
    public final n5.b_2 builder;

    public AlertDialogBuilder(Context context, int themeResId) {
        params = new Params(context);
        builder = new n5.b_2(context, themeResId);
    }

    public AlertDialogBuilder setPositiveListener(DialogInterface.OnClickListener listener) {
        builder.h(listener);
        return this;
    }

    public AlertDialogBuilder setNegativeListener(DialogInterface.OnClickListener listener) {
        builder.g(listener);
        return this;
    }

    public AlertDialog create() {
        builder.a.f = params.message;
        return builder.create();
    }
}
