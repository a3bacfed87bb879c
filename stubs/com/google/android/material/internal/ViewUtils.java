// Stand-in for Material's ViewUtils: only its nested types.
package com.google.android.material.internal;

import android.view.View;
import androidx.core.view.WindowInsetsCompat;

public class ViewUtils {

    // Stand-in for Material's ViewUtils.RelativePadding.
    public static final class RelativePadding {
        public int start;
        public int top;
        public int end;
        public int bottom;

        public RelativePadding(int start, int top, int end, int bottom) {
            this.start = start;
            this.top = top;
            this.end = end;
            this.bottom = bottom;
        }
    }

    // Stand-in for Material's insets listener: also gets the view's padding from before insets.
    public interface OnApplyWindowInsetsListener {
        WindowInsetsCompat applyPadding(View view, WindowInsetsCompat insets, RelativePadding padding);
    }
}
