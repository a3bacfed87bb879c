// Stand-in for AndroidX Lifecycle's AndroidViewModel: a view model that holds the application.
package androidx.lifecycle;

import android.app.Application;

public abstract class AndroidViewModel extends ViewModel {
    /**
     * There is no getApplication here, through which AndroidX exposes the application.
     */
    public final Application mApplication;

    public AndroidViewModel(Application application) {
        this.mApplication = application;
    }
}
