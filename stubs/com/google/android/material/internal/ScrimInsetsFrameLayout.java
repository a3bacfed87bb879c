// Stand-in for Material's ScrimInsetsFrameLayout as a holder: the insets a view last got, and the view to redraw.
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
