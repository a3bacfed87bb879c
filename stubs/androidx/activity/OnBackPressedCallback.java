// Stand-in for AndroidX Activity's OnBackPressedCallback: handles back while registered; mCancellables undo its registrations.
package androidx.activity;

import java.util.concurrent.CopyOnWriteArrayList;

public class OnBackPressedCallback {
    public final CopyOnWriteArrayList<Cancellable> mCancellables = new CopyOnWriteArrayList<>();

    /**
     * Empty here; AndroidX declares handleOnBackPressed abstract.
     */
    public void handleOnBackPressed() {
    }
}
