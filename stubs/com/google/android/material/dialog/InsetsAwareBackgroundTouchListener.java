// Stand-in for Material's InsetsAwareBackgroundTouchListener: a touch that starts outside the inset area cancels the dialog.
package com.google.android.material.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

public final class InsetsAwareBackgroundTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final Rect insets;

    public InsetsAwareBackgroundTouchListener(Dialog dialog, Rect insets) {
        this.dialog = dialog;
        this.insets = insets;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        Rect area = new Rect(insets.left, insets.top,
                view.getWidth() - insets.right, view.getHeight() - insets.bottom);
        if (event.getActionMasked() != MotionEvent.ACTION_DOWN
                || area.contains((int) event.getX(), (int) event.getY())) {
            return false;
        }
        // Cancels whatever the dialog's cancel-on-outside-touch setting; the library hands the
        // dialog an outside event instead.
        dialog.cancel();
        return true;
    }
}
