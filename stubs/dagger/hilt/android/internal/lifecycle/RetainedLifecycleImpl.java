// Stand-in for Hilt's retained lifecycle: one per retained component, made by its provider.
package dagger.hilt.android.internal.lifecycle;

public final class RetainedLifecycleImpl {
}
