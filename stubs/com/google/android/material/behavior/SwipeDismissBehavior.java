// Stand-in for Material's SwipeDismissBehavior: its settings only, no gesture.
package com.google.android.material.behavior;

public class SwipeDismissBehavior {
    // Fade start and end, as fractions of the view's width, and the allowed direction (2 = any).
    public float alphaStartSwipeDistance = 0.0F;
    public float alphaEndSwipeDistance = 0.5F;
    public int swipeDirection = 2;
}
