// Stand-in for AndroidX Navigation's NavigatorState: ties a navigator to its controller.
package androidx.navigation;

public final class NavigatorState {
    public final NavController navController;

    public NavigatorState(NavController navController) {
        this.navController = navController;
    }
}
