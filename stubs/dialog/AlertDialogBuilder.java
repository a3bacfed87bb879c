// Stand-in for Material's MaterialAlertDialogBuilder: collects the message and button listeners, then builds a platform AlertDialog with OK and Cancel buttons.
package dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public final class AlertDialogBuilder {
    /** What the dialog is built from. */
    public static final class Params {
        public final Context context;
        public CharSequence message;
        public DialogInterface.OnClickListener positiveListener;
        public DialogInterface.OnClickListener negativeListener;

        Params(Context context) {
            this.context = context;
        }
    }

    public final Params params;
    public final int themeResId;

    public AlertDialogBuilder(Context context, int themeResId) {
        params = new Params(context);
        this.themeResId = themeResId;
    }

    public AlertDialogBuilder setPositiveListener(DialogInterface.OnClickListener listener) {
        params.positiveListener = listener;
        return this;
    }

    public AlertDialogBuilder setNegativeListener(DialogInterface.OnClickListener listener) {
        params.negativeListener = listener;
        return this;
    }

    public AlertDialog create() {
        return new AlertDialog.Builder(params.context, themeResId)
                .setMessage(params.message)
                .setPositiveButton(android.R.string.ok, params.positiveListener)
                .setNegativeButton(android.R.string.cancel, params.negativeListener)
                .create();
    }
}
