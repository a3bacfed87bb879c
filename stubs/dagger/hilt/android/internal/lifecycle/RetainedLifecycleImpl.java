// Stand-in for Hilt's RetainedLifecycleImpl: no listeners.
package dagger.hilt.android.internal.lifecycle;

public final class RetainedLifecycleImpl {
}
