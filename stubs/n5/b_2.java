// Stand-in for Material's MaterialAlertDialogBuilder: an alert dialog with a message and OK / Cancel buttons.
package n5;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public final class b_2 {
    public final Context context;
    public final int theme;
    public final Params a = new Params();

    public b_2(Context context, int theme) {
        this.context = context;
        this.theme = theme;
    }

    // AlertController.AlertParams: f is the message
    public static final class Params {
        public CharSequence f;
        public DialogInterface.OnClickListener positive;
        public DialogInterface.OnClickListener negative;
    }

    // setPositiveButton(android.R.string.ok, listener)
    public b_2 h(DialogInterface.OnClickListener listener) {
        a.positive = listener;
        return this;
    }

    // setNegativeButton(android.R.string.cancel, listener)
    public b_2 g(DialogInterface.OnClickListener listener) {
        a.negative = listener;
        return this;
    }

    public AlertDialog create() {
        return new AlertDialog.Builder(context, theme)
                .setMessage(a.f)
                .setPositiveButton(android.R.string.ok, a.positive)
                .setNegativeButton(android.R.string.cancel, a.negative)
                .create();
    }
}
