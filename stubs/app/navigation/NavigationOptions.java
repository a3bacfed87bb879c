// Stand-in for AndroidX Navigation's NavOptions under the name NavigationUI uses; n0_2 holds them.
package app.navigation;

public final class NavigationOptions extends n0_2 {
    public NavigationOptions(boolean singleTop, boolean restoreState, int popUpTo, boolean popUpToInclusive, boolean popUpToSaveState,
            int enterAnim, int exitAnim, int popEnterAnim, int popExitAnim) {
        super(singleTop, restoreState, popUpTo, popUpToInclusive, popUpToSaveState, enterAnim, exitAnim, popEnterAnim, popExitAnim);
    }
}
