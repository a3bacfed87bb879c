// Stand-in for AndroidX Navigation's NavOptions: the animations are only carried.
package androidx.navigation;

public class NavOptions {
    public final boolean singleTop;
    public final boolean restoreState;
    public final int popUpTo;
    public final boolean popUpToInclusive;
    public final boolean popUpToSaveState;
    public final int enterAnim;
    public final int exitAnim;
    public final int popEnterAnim;
    public final int popExitAnim;

    public NavOptions(boolean singleTop, boolean restoreState, int popUpTo, boolean popUpToInclusive, boolean popUpToSaveState,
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

    // Stand-in for AndroidX Navigation's NavOptions.Builder: only the animations.
    public static final class Builder {
        /**
         * This builder has no setters or build(), unlike Navigation's; its -1 defaults mean no
         * animation there.
         */
        public int enterAnim = -1;
        public int exitAnim = -1;
        public int popEnterAnim = -1;
        public int popExitAnim = -1;
    }
}
