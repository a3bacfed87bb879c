// Stand-in for Material's transient bottom bar: keeps the window insets it receives as extra margins of its view.
package d6;

import android.view.View;
import android.view.ViewGroup;

public class InsetsHolder {
    public final View view;
    public int bottomInset;
    public int leftInset;
    public int rightInset;
    // Margins from before any insets, so each pass adds to them afresh.
    private final int baseLeft, baseRight, baseBottom;

    public InsetsHolder(View view) {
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
}
