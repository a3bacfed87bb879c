// Stand-in for Material's bottom sheet behavior: the sheet's state, attached to a view through its layout params.
package com.google.android.material.bottomsheet;

import android.view.ViewGroup;

public class BottomSheetBehavior {
    // 3 expanded, 4 collapsed, 5 hidden.
    public int state = 4;

    public void setState(int state) {
        // Any value is stored as is; the library refuses the dragging and settling states.
        this.state = state;
    }

    /** Layout params that carry the behavior of the view they are set on. */
    public static class Params extends ViewGroup.MarginLayoutParams {
        public final BottomSheetBehavior behavior;

        public Params(int width, int height, BottomSheetBehavior behavior) {
            super(width, height);
            this.behavior = behavior;
        }
    }
}
