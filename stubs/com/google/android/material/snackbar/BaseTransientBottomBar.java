// Stand-in for Material's transient bottom bar: keeps the window insets it receives as extra margins of its view.
package com.google.android.material.snackbar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class BaseTransientBottomBar {
    public final View view;
    public int bottomInset;
    public int leftInset;
    public int rightInset;
    // Margins from before any insets, so each pass adds to them afresh.
    private final int baseLeft, baseRight, baseBottom;

    public BaseTransientBottomBar(View view) {
        this.view = view;
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        baseLeft = lp.leftMargin;
        baseRight = lp.rightMargin;
        baseBottom = lp.bottomMargin;
    }

    public void applyInsets() {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        lp.leftMargin = baseLeft + leftInset;
        lp.rightMargin = baseRight + rightInset;
        lp.bottomMargin = baseBottom + bottomInset;
        view.requestLayout();
    }

    // Stand-in for Material's snackbar view: a plain View whose on-screen bounds decide whether a touch is taken.
    public static class SnackbarBaseLayout extends View {
        public SnackbarBaseLayout(Context context) {
            super(context);
        }
    }
}
