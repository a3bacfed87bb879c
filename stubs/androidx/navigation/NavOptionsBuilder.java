// Stand-in for AndroidX Navigation's NavOptionsBuilder: only its state; a popUpToId of -1 pops nothing.
package androidx.navigation;

public final class NavOptionsBuilder {
    public final NavOptions.Builder builder = new NavOptions.Builder();
    public int popUpToId = -1;
    public boolean saveState;
}
