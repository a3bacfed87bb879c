// Stand-in for AndroidX Core's WindowInsetsControllerCompat implementation base: shows and hides system bars by insets type.
package b6;

public abstract class f_2 {
    // setSystemBarsBehavior(BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE)
    public abstract void h0();

    // hide
    public abstract void j0(int types);

    // show
    public abstract void X(int types);
}
