// Stand-in for helpers the build merged under one name: AndroidX Core's NavUtils.getParentActivityIntent and Guava's Preconditions.checkState.
package common.base;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

public final class Preconditions {
    private Preconditions() {
    }

    // checkState
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
