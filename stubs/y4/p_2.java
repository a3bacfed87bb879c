// Stand-in for PhotoView's attacher: the zoom scales (o, p, q) and the extra matrix (H) applied over the fitted image.
package y4;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class p_2 {
    public final ImageView t;
    public final Matrix H = new Matrix();
    public float o;
    public float p;
    public float q;

    public p_2(ImageView imageView) {
        this.t = imageView;
    }

    // The drawable fitted to the center of the view, then moved by H; null without a drawable.
    public Matrix drawMatrix() {
        Drawable drawable = t.getDrawable();
        if (drawable == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        matrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                new RectF(0, 0, t.getWidth(), t.getHeight()), Matrix.ScaleToFit.CENTER);
        matrix.postConcat(H);
        return matrix;
    }

    // Shows the image through the current matrix.
    public void a() {
        t.setImageMatrix(drawMatrix());
    }
}
