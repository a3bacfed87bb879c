// Stand-in for AndroidX Navigation's NavOptions: how a navigation treats the back stack; the animations are only carried.
package app.navigation;

public class n0_2 {
    public final boolean singleTop;
    public final boolean restoreState;
    public final int popUpTo;
    public final boolean popUpToInclusive;
    public final boolean popUpToSaveState;
    public final int enterAnim;
    public final int exitAnim;
    public final int popEnterAnim;
    public final int popExitAnim;

    public n0_2(boolean singleTop, boolean restoreState, int popUpTo, boolean popUpToInclusive, boolean popUpToSaveState,
            int enterAnim, int exitAnim, int popEnterAnim, int popExitAnim) {
        this.singleTop = singleTop;
        this.restoreState = restoreState;
        this.popUpTo = popUpTo;
        this.popUpToInclusive = popUpToInclusive;
        this.popUpToSaveState = popUpToSaveState;
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
        this.popEnterAnim = popEnterAnim;
        this.popExitAnim = popExitAnim;
    }
}
