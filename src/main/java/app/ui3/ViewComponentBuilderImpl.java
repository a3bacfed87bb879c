/*
 * View-level component builder that holds only its activity-level parent; the singleton and
 * retained components are reached through that parent's fields.
 */
package app.ui3;

public final class ViewComponentBuilderImpl
        implements dagger.hilt.android.internal.builders.ViewComponentBuilder, dagger.hilt.internal.GeneratedComponent, dagger.hilt.android.internal.managers.ViewComponentManager.ViewComponentBuilderEntryPoint, dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder {

    public final ActivityComponentImpl activityImpl;

    public ViewComponentBuilderImpl(ActivityComponentImpl activityImpl) {
        this.activityImpl = activityImpl;
    }
}
