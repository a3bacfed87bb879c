// Stand-in for AndroidX Navigation's NavOptionsBuilder: the options builder (a), the destination to pop up to (d) and whether popping saves state (e).
package androidx.navigation;

public final class NavOptionsBuilder {
    public final NavOptions.Builder builder = new NavOptions.Builder();
    public int popUpToId = -1;
    public boolean saveState;
}
