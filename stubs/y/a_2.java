// Stand-in for AndroidX Core's ActivityCompat.Api16Impl: finishes the activity and those below it in its task.
package y;

import android.app.Activity;

public final class a_2 {
    private a_2() {
    }

    // finishAffinity
    public static void a(Activity activity) {
        activity.finishAffinity();
    }
}
