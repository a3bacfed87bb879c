/*
 * Pairs a snackbar's base layout with one Rect that bounds checks can reuse; view stays null until
 * set.
 */
package app.widget;

import android.graphics.Rect;

/**
 * A view whose visible rectangle is checked against touches; view is set once it is inflated.
 */
public final class ViewBoundsHolder {
   public com.google.android.material.snackbar.BaseTransientBottomBar.SnackbarBaseLayout view;
   public final Rect visibleRect = new Rect();
}
