// Stand-in for the navigation option lambdas: one class, the kind picks which runs.
package androidx.navigation;

import app.result.Unit;

public final class NavOptionsAction extends app.media.util.Lambda implements functions.Function1 {
    public static final NavOptionsAction FRAGMENT_ANIMATIONS = new NavOptionsAction(0);
    public static final NavOptionsAction POP_SAVE_STATE = new NavOptionsAction(1);
    public static final NavOptionsAction PARENT = new NavOptionsAction(2);
    public final int kind;

    public NavOptionsAction(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 0:
                ((AnimBuilder) arg).enter = 0x7f020022;
                ((AnimBuilder) arg).exit = 0x7f020023;
                return Unit.INSTANCE;
            case 1:
                ((PopUpToBuilder) arg).saveState = true;
                return Unit.INSTANCE;
            default:
                return ((NavDestination) arg).parent;
        }
    }
}
