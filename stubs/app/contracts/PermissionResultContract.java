// Stand-in for AndroidX Activity's RequestMultiplePermissions contract: asks for permissions and maps each to whether it was granted.
package app.contracts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.LinkedHashMap;
import java.util.Map;

import androidx.activity.result.ActivityResultContract;

public final class PermissionResultContract extends ActivityResultContract {
    public static final String ACTION = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS";
    public static final String EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
    public static final String EXTRA_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";

    @Override
    public Intent createIntent(Context context, Object input) {
        return new Intent(ACTION).putExtra(EXTRA_PERMISSIONS, (String[]) input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        LinkedHashMap<String, Boolean> result = new LinkedHashMap<>();
        if (resultCode != Activity.RESULT_OK || intent == null) return result;
        String[] permissions = intent.getStringArrayExtra(EXTRA_PERMISSIONS);
        int[] grants = intent.getIntArrayExtra(EXTRA_GRANT_RESULTS);
        if (permissions == null || grants == null) return result;
        for (int i = 0; i < permissions.length; i++) {
            result.put(permissions[i], grants[i] == 0);
        }
        return result;
    }
}
