package app.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import me.gm.cleaner.plugin.app.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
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
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        MainActivity activity = controller.get();
        ShadowActivity shadow = shadowOf(activity);
        shadowOf(activity.getApplication()).grantPermissions(CAMERA);
        Screen screen = new Screen();
        screen.savedState = new Bundle();
        activity.getSupportFragmentManager().add(screen, null);

        // Granted ones are reported at once; the denied ones go to the launcher.
        screen.requestPermissionsIfNeeded(new String[]{CAMERA, CONTACTS, AUDIO});
        assertNull(screen.granted.get(0));
        assertArrayEquals(new String[]{CONTACTS, AUDIO}, last(shadow));
        // With a rationale due, only those are asked again.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(AUDIO, true);
        screen.requestPermissionsIfNeeded(new String[]{CONTACTS, AUDIO});
        assertArrayEquals(new String[]{AUDIO}, last(shadow));

        // A result: the grant is reported with the creation Bundle, the rationale one is asked again.
        int code = shadow.getLastRequestedPermission().requestCode;
        activity.onRequestPermissionsResult(code, new String[]{CAMERA, CONTACTS, AUDIO}, new int[]{0, -1, -1});
        assertSame(screen.savedState, screen.granted.get(1));
        assertArrayEquals(new String[]{AUDIO}, last(shadow));
        // Denied without a rationale: the app's details screen opens.
        activity.onRequestPermissionsResult(code, new String[]{CONTACTS}, new int[]{-1});
        Intent details = shadow.getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", details.getAction());
        assertEquals("package:me.gm.cleaner.plugin", details.getDataString());

        // onResume unregisters the launcher.
        controller.start().resume();
        assertThrows(IllegalStateException.class, () -> screen.requestPermissionsIfNeeded(new String[]{CONTACTS}));
    }
}
