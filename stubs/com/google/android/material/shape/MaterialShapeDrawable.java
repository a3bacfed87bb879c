// Stand-in for Material's MaterialShapeDrawable as a dialog background: a rounded fill that keeps an elevation.
package com.google.android.material.shape;

import android.graphics.drawable.GradientDrawable;

public final class MaterialShapeDrawable extends GradientDrawable {
    public float elevation;

    public MaterialShapeDrawable(int color, float cornerRadius) {
        setColor(color);
        setCornerRadius(cornerRadius);
    }

    public void setElevation(float elevation) {
        // Only stored and redrawn; no shadow or elevation tint is drawn, unlike the library.
        this.elevation = elevation;
        invalidateSelf();
    }
}
