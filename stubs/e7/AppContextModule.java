// Stand-in for Hilt's application context module: hands the application context to the component.
package e7;

import android.content.Context;

public final class AppContextModule {
    public final Context context;

    public AppContextModule(Context context) {
        this.context = context;
    }
}
