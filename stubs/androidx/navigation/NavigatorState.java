// Stand-in for AndroidX Navigation's NavigatorState: ties a navigator to its controller (h).
package androidx.navigation;

public final class NavigatorState {
    public final NavController navController;

    public NavigatorState(NavController h) {
        this.navController = h;
    }
}
