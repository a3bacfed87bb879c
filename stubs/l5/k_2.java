// Stand-in for Material's DynamicColors: the theme attribute that names the dynamic colour overlay.
package l5;

public final class k_2 {
    public static final int[] a = {android.R.attr.colorPrimary};

    private k_2() {
    }
}
