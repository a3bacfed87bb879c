package app.ui2;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Adds no behaviour of its own; all setup comes from BottomSheetDialog.
 */
public final class CleanerBottomSheetDialog extends BottomSheetDialog {
    public CleanerBottomSheetDialog(Context context) {
        super(context);
    }
}
