// Stand-in for AndroidX Activity's ActivityResultRegistry: one per activity, looked up by of().
package androidx.activity.result;

import android.app.Activity;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

public final class ActivityResultRegistry {
    private static final WeakHashMap<Activity, ActivityResultRegistry> REGISTRIES = new WeakHashMap<>();

    public final Activity activity;
    private final Map<Integer, Launcher> launchers = new HashMap<>();
    /**
     * Codes count up by one from here; AndroidX draws random codes at or above this value, each
     * tied to a string key.
     */
    private int nextRequestCode = 0x10000;

    private ActivityResultRegistry(Activity activity) {
        this.activity = activity;
    }

    public static synchronized ActivityResultRegistry of(Activity activity) {
        return REGISTRIES.computeIfAbsent(activity, ActivityResultRegistry::new);
    }

    public ActivityResultLauncher register(ActivityResultContract contract, ActivityResultCallback callback) {
        Launcher launcher = new Launcher(nextRequestCode++, contract, callback);
        launchers.put(launcher.requestCode, launcher);
        return launcher;
    }

    /** False when no registered launcher owns the request code. */
    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        Launcher launcher = launchers.get(requestCode);
        if (launcher == null) return false;
        launcher.callback.onActivityResult(launcher.contract.parseResult(resultCode, data));
        return true;
    }

    public boolean dispatchPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intent data = new Intent()
                .putExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS, permissions)
                .putExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_GRANT_RESULTS, grantResults);
        return dispatchResult(requestCode, Activity.RESULT_OK, data);
    }

    final class Launcher extends ActivityResultLauncher {
        final int requestCode;
        final ActivityResultContract contract;
        final ActivityResultCallback callback;

        Launcher(int requestCode, ActivityResultContract contract, ActivityResultCallback callback) {
            this.requestCode = requestCode;
            this.contract = contract;
            this.callback = callback;
        }

        @Override
        public void launch(Object input) {
            if (launchers.get(requestCode) != this) {
                throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher");
            }
            // Always launches here; AndroidX's registry first takes any synchronous result the
            // contract offers and then skips the launch.
            Intent intent = contract.createIntent(activity, input);
            if (ActivityResultContracts.RequestMultiplePermissions.ACTION.equals(intent.getAction())) {
                activity.requestPermissions(intent.getStringArrayExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS), requestCode);
            } else {
                activity.startActivityForResult(intent, requestCode);
            }
        }

        @Override
        public void unregister() {
            launchers.remove(requestCode);
        }
    }
}
