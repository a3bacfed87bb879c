/*
 * Holds the item layout's root and its label TextView, found once, so adapters can set text
 * without looking the view up again. root returns the same FrameLayout typed as a View.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Binding of the item layout: a FrameLayout holding the label TextView.
 */
public final class ItemBinding {
    public final FrameLayout rootView;
    public final TextView label;

    // The last argument tells apart the layouts that share this binding shape.
    public ItemBinding(FrameLayout rootView, TextView label, int layout) {
        this.rootView = rootView;
        this.label = label;
    }

    public View root() {
        return rootView;
    }
}
