package app.ui3;

/**
 * Holds the activity component it was created from.
 */
public final class ViewComponentBuilderImpl
        implements d7.b_2, f7.a_2, e9.b_2, f9.t_2 {

    public final ActivityComponentImpl activityImpl;

    public ViewComponentBuilderImpl(ActivityComponentImpl activityImpl) {
        this.activityImpl = activityImpl;
    }
}
