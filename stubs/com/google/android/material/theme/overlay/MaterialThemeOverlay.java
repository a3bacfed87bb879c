// Stand-in for Material's MaterialThemeOverlay: wraps a context in the overlay style named by an attribute, else the default style.
package com.google.android.material.theme.overlay;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

public final class MaterialThemeOverlay {
    private MaterialThemeOverlay() {
    }

    public static Context wrap(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedValue value = new TypedValue();
        // Here attrs is never read, while Material also takes the overlay from it.
        int style = context.getTheme().resolveAttribute(defStyleAttr, value, true)
                && value.type == TypedValue.TYPE_REFERENCE ? value.resourceId : defStyleRes;
        return style == 0 ? context : new ContextThemeWrapper(context, style);
    }
}
