// Stand-in for Material's scrim insets host: the insets a view last received, and the view to redraw over them.
package com.google.android.material.internal;

import android.graphics.Rect;
import android.view.View;

public final class ScrimInsetsFrameLayout {
    public Rect insets;
    public final View view;

    public ScrimInsetsFrameLayout(View view) {
        this.view = view;
    }
}
