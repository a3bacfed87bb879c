/*
 * Fragment base for runtime permission requests. requestPermissionsIfNeeded checks each requested
 * permission and reports grants through onPermissionsGranted. It then routes denied ones that need
 * a rationale to handlePermissionResult, or it launches the system request for the rest. The
 * launcher is registered in onCreate, so requests need onCreate to have run first. Its results go
 * to PermissionResultHandler, which calls back into the same two overridable hooks.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import androidx.core.app.ActivityCompat;
import collections.ArraysKt;
import collections.SetsKt;
import collections.EmptySet;
import androidx.core.content.ContextCompat;
import androidx.activity.result.contract.ActivityResultContracts;
import app.ui3.FullscreenFragment;

public abstract class PermissionActivity extends FullscreenFragment {

    public static final int NONE = 0;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityResultContracts.RequestMultiplePermissions PRC = new ActivityResultContracts.RequestMultiplePermissions();
        // The handler keeps the saved-state bundle and passes it to onPermissionsGranted and
        // handlePermissionResult when a result arrives.
        this.permissionLauncher = registerForActivityResult(new PermissionResultHandler(this, savedInstanceState), PRC);

    }

    @Override
    public final void onDestroy() {
        called = true;

        // Unregistering stops the launcher from being used after the fragment is destroyed.
        permissionLauncher.unregister();
    }

    public String[] getPermissions() {
        return permissions;
    }

    public void requestPermissionsIfNeeded(String[] args) {

        Set perms_granted = new LinkedHashSet();

        for (String elem : args) {
            if (ContextCompat.checkPermission(requireContext(), elem) == PackageManager.PERMISSION_GRANTED) {
                perms_granted.add(elem);
            }
        }


        if (!perms_granted.isEmpty()) {
            // Runs once, with a null bundle, if at least one permission is already granted, even
            // when others still need asking.
            onPermissionsGranted(null);
        }

        // The permissions left over are those not granted. For example, three permissions with one
        // granted leave two denied.
        if (args.length > perms_granted.size()) {
            // perms_denied: the requested permissions that are not granted
            Set perms_denied = SetsKt.minus(ArraysKt.toSet(args), perms_granted);


            LinkedHashSet perms_reminded = new LinkedHashSet();

            // Keep the denied permissions that should show a rationale.
            Iterator iterator = perms_denied.iterator();
            while(iterator.hasNext()) {
                Object element = iterator.next();
                String perm = (String)element;
                if(ActivityCompat.shouldShowRationale(requireActivity(), perm)) {
                    perms_reminded.add(element);
                }
            }

            if (!perms_reminded.isEmpty()) {
                // Permissions needing a rationale are passed with an empty fully-denied set. The
                // default handlePermissionResult then requests them, and a subclass override can
                // explain first.
                handlePermissionResult(perms_reminded, EmptySet.INSTANCE, null);
            } else {

                // Ask for the denied permissions.
                args = (String[])perms_denied.toArray(new String[0]);
                // Only when no denied permission needs a rationale are all the denied ones
                // requested together.
                permissionLauncher.launch(args);
            }
        }

    }

    public void onPermissionsGranted(Bundle permissionArgs) {

    }

    public void handlePermissionResult(LinkedHashSet perms_reminder, Set perms_denied, Bundle permissionArgs) {
        // Rationale permissions are requested again. If none remain but some were denied outright,
        // the user is sent to this app's page in system settings.
        if (!perms_reminder.isEmpty()) {
            String[] permissionsToRequest = (String[])perms_reminder.toArray(new String[0]);
            permissionLauncher.launch(permissionsToRequest);
        } else if (!perms_denied.isEmpty()) {
            // Redirect to the app settings screen.
            Context context = requireContext();
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            // The package URI names this app, so the settings screen opens on its details.
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            context.startActivity(intent);
        }
    }


    public final String[] permissions;
    public ActivityResultLauncher permissionLauncher;

    public PermissionActivity() {
        super();
        // Starts as an empty list, which getPermissions returns unless overridden.
        permissions = new String[0];
    }

}
