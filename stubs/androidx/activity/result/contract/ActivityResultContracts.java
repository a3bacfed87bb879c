// Stand-in for AndroidX Activity's ActivityResultContracts: holds OpenDocumentTree and RequestMultiplePermissions.
package androidx.activity.result.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.DocumentsContract;
import java.util.LinkedHashMap;

public final class ActivityResultContracts {

    public static final class OpenDocumentTree extends ActivityResultContract {
        @Override
        public Intent createIntent(Context context, Object input) {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
            if (input != null) {
                intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, (Uri) input);
            }
            return intent;
        }

        @Override
        public Object parseResult(int resultCode, Intent intent) {
            return resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null;
        }
    }

    public static final class RequestMultiplePermissions extends ActivityResultContract {
        /**
         * AndroidX names this ACTION_REQUEST_PERMISSIONS, with the same string.
         */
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
            // One grant is read per name, so a shorter grants array throws here; AndroidX zips the
            // arrays, stopping at the shorter one and skipping null names.
            for (int i = 0; i < permissions.length; i++) {
                result.put(permissions[i], grants[i] == PackageManager.PERMISSION_GRANTED);
            }
            return result;
        }
    }
}
