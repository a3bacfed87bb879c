// Stand-in for RecyclerView's adapter data observable: tells every registered observer of a change.
package k3;

import android.database.Observable;

public final class z0_2 extends Observable<a1_2> {
    // The whole data set changed.
    public final void b() {
        for (int i = mObservers.size() - 1; i >= 0; i--) {
            mObservers.get(i).a();
        }
    }

    // count items from start changed; payload is passed through.
    public final void d(int start, int count, Object payload) {
        for (int i = mObservers.size() - 1; i >= 0; i--) {
            mObservers.get(i).c(start, count, payload);
        }
    }
}
