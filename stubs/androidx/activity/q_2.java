// Stand-in for AndroidX Activity's OnBackPressedCallback: handles back while registered, and keeps the registrations that cancelling removes.
package androidx.activity;

import java.util.concurrent.CopyOnWriteArrayList;

public class q_2 {
    public final CopyOnWriteArrayList<c_2> b = new CopyOnWriteArrayList<>();

    public void handleOnBackPressed() {
    }
}
