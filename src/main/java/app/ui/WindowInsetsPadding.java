/*
 * Inset listener made by ViewUtils.applyWindowInsetPadding. On each inset pass it sets the view's
 * padding to the padding captured at creation plus the system window top and bottom insets,
 * leaving left and right as they were. It mirrors the same top and bottom into the optional
 * ScrimInsetsFrameLayout's insets.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

import com.google.android.material.internal.ScrimInsetsFrameLayout;

/** Pads the view by its original padding plus the system window insets. */
public final class WindowInsetsPadding implements View.OnApplyWindowInsetsListener {

    public final int paddingLeft;
    public final int paddingTop;
    public final int paddingRight;
    public final int paddingBottom;
    public final ScrimInsetsFrameLayout host;

    public WindowInsetsPadding(int paddingLeft, int paddingTop, int paddingRight, int paddingBottom, ScrimInsetsFrameLayout host) {
        this.paddingLeft = paddingLeft;
        this.paddingTop = paddingTop;
        this.paddingRight = paddingRight;
        this.paddingBottom = paddingBottom;
        this.host = host;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(
            View view,
            WindowInsets insets) {
        // Adding to the stored original, not the view's current padding, keeps repeated passes
        // from piling up. For example, an original top of 8 and a top inset of 24 give 32 every
        // time.
        view.setPadding(
                paddingLeft,
                paddingTop + insets.getSystemWindowInsetTop(),
                paddingRight,
                paddingBottom + insets.getSystemWindowInsetBottom()
        );
        if (this.host != null) {
            int top = paddingTop + insets.getSystemWindowInsetTop();
            int bottom = paddingBottom + insets.getSystemWindowInsetBottom();
            Rect current = this.host.insets;
            // Only update and redraw when the stored insets change.
            if (current == null || current.left != 0 || current.top != top || current.right != 0 || current.bottom != bottom) {
                // A missing Rect is created before set, so the first pass always stores values and
                // redraws the host.
                if (current == null) {
                    this.host.insets = new Rect();
                }
                this.host.insets.set(0, top, 0, bottom);
                this.host.view.invalidate();
            }
        }
        // The insets are returned unchanged, so dispatch to child views continues.
        return insets;
    }
}
