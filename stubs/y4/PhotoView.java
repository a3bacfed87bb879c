// Stand-in for PhotoView's zoomable image view: draws its image through its attacher's (p) matrix.
package y4;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    public final p_2 p = new p_2(this);

    public PhotoView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
    }

    // Where the image shows in the view, or null without one.
    public RectF getDisplayRect() {
        Matrix matrix = p.drawMatrix();
        if (matrix == null) {
            return null;
        }
        RectF rect = new RectF(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
        matrix.mapRect(rect);
        return rect;
    }
}
