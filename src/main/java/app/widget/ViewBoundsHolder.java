package app.widget;

import android.graphics.Rect;

/**
 * A view whose visible rectangle is checked against touches; view is set once it is inflated.
 */
public final class ViewBoundsHolder {
   public d6.j_2 view;
   public final Rect visibleRect = new Rect();
}
