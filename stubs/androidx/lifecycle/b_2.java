// Stand-in for AndroidX Lifecycle's AndroidViewModel: a view model that holds the application.
package androidx.lifecycle;

import android.app.Application;

public abstract class b_2 extends j1_2 {
    public final Application d;

    public b_2(Application application) {
        this.d = application;
    }
}
