package app.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import me.gm.cleaner.plugin.app.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PermissionActivityTest {
    private static final String CAMERA = "android.permission.CAMERA", CONTACTS = "android.permission.READ_CONTACTS",
            AUDIO = "android.permission.RECORD_AUDIO";

    public static class Screen extends PermissionActivity {
        final List<Bundle> granted = new ArrayList<>();

        @Override
        public void onPermissionsGranted(Bundle permissionArgs) {
            granted.add(permissionArgs);
        }
    }

    private static String[] last(ShadowActivity shadow) {
        return shadow.getLastRequestedPermission().requestedPermissions;
    }

    @Test
    public void requestsReportsAndRoutesDeniedPermissions() {
        var controller = Robolectric.buildActivity(MainActivity.class).create();
        var activity = controller.get();
        var shadow = shadowOf(activity);
        var pm = shadowOf(activity.getPackageManager());
        Screen screen = new Screen();
        screen.savedState = new Bundle();
        activity.getSupportFragmentManager().add(screen, null);

        // Each result arrives before the next request. Denied ones go to the launcher.
        String[] all = {CAMERA, CONTACTS, AUDIO};
        screen.requestPermissionsIfNeeded(all);
        assertArrayEquals(all, last(shadow));
        // The grant is reported with the creation Bundle, the rationale one is asked again.
        shadowOf(activity.getApplication()).grantPermissions(CAMERA);
        pm.setShouldShowRequestPermissionRationale(AUDIO, true);
        int code = shadow.getLastRequestedPermission().requestCode;
        activity.onRequestPermissionsResult(code, all, new int[]{0, -1, -1});
        assertSame(screen.savedState, screen.granted.get(0));
        assertArrayEquals(new String[]{AUDIO}, last(shadow));
        // Denied without a rationale: the app's details screen opens.
        pm.setShouldShowRequestPermissionRationale(AUDIO, false);
        activity.onRequestPermissionsResult(code, new String[]{AUDIO}, new int[]{-1});
        var details = shadow.getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", details.getAction());
        assertEquals("package:me.gm.cleaner.plugin", details.getDataString());
        // Granted ones are reported at once; with a rationale due, only those are asked again.
        pm.setShouldShowRequestPermissionRationale(CONTACTS, true);
        screen.requestPermissionsIfNeeded(all);
        assertNull(screen.granted.get(1));
        assertArrayEquals(new String[]{CONTACTS}, last(shadow));

        // onResume unregisters the launcher.
        controller.start().resume();
        assertThrows(IllegalStateException.class, () -> screen.requestPermissionsIfNeeded(all));
    }
}
