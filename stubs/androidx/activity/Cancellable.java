// Stand-in for AndroidX Activity's Cancellable: undoes one registration.
package androidx.activity;

public interface Cancellable {
    void cancel();
}
