// Stand-in for PhotoView's PhotoViewAttacher: scales and matrices only, no gestures.
package com.github.chrisbanes.photoview;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class PhotoViewAttacher {
    public final ImageView mImageView;
    public final Matrix mSuppMatrix = new Matrix();
    /**
     * The scales start at 0 here, not at the library's 1, 1.75 and 3.
     */
    public float mMinScale;
    public float mMidScale;
    public float mMaxScale;

    public PhotoViewAttacher(ImageView imageView) {
        this.mImageView = imageView;
    }

    // The drawable fitted to the center of the view, then moved by mSuppMatrix; null without a drawable.
    public Matrix drawMatrix() {
        Drawable drawable = mImageView.getDrawable();
        if (drawable == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        matrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                new RectF(0, 0, mImageView.getWidth(), mImageView.getHeight()), Matrix.ScaleToFit.CENTER);
        matrix.postConcat(mSuppMatrix);
        return matrix;
    }

    public void checkAndDisplayMatrix() {
        mImageView.setImageMatrix(drawMatrix());
    }
}
