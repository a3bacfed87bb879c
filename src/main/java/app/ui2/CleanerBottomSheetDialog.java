package app.ui2;

import android.content.Context;

import prefs.BottomSheetBase;

/**
 * Adds no behaviour of its own; all setup comes from BottomSheetBase.
 */
public final class CleanerBottomSheetDialog extends BottomSheetBase {
    public CleanerBottomSheetDialog(Context context) {
        super(context);
    }
}
