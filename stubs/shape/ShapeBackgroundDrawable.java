// Stand-in for Material's MaterialShapeDrawable as a dialog background: a rounded fill that keeps an elevation.
package shape;

import android.graphics.drawable.GradientDrawable;

public final class ShapeBackgroundDrawable extends GradientDrawable {
    public float elevation;

    public ShapeBackgroundDrawable(int color, float cornerRadius) {
        setColor(color);
        setCornerRadius(cornerRadius);
    }

    public void setElevation(float elevation) {
        this.elevation = elevation;
        invalidateSelf();
    }
}
