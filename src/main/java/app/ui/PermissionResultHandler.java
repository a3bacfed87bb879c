/*
 * Callback for the multiple-permission launcher. It splits the returned map of permission to
 * granted flag into granted and denied, and calls onPermissionsGranted once if any were granted.
 * It then passes the denied ones to handlePermissionResult, split by whether a rationale should be
 * shown. The saved-state bundle captured in onCreate goes to both hooks.
 */
package app.ui;

import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import androidx.core.app.ActivityCompat;
import collections.SetsKt;

/**
 * Receives the result of a permission request made by {@link PermissionActivity}:
 * granted permissions are reported, denied ones are passed on for a rationale or the settings screen.
 */
public final class PermissionResultHandler implements ActivityResultCallback {

    public final PermissionActivity activity;
    public final Bundle arguments;

    public PermissionResultHandler(PermissionActivity activity, Bundle args) {
        this.activity = activity;
        this.arguments = args;
    }

    @Override
    public final void onActivityResult(Object o) {
        Map lmap = (Map)o;

        LinkedHashMap<String,Boolean> lmap_accepted = new LinkedHashMap<String,Boolean>();
        for (Map.Entry<String,Boolean> entry : (Iterable<Map.Entry<String,Boolean>>) lmap.entrySet()) {
            // Only entries marked true are kept, so the key set below is exactly the granted
            // permissions.
            if (entry.getValue()) {
                lmap_accepted.put(entry.getKey(), entry.getValue());
            }
        }

        Set perms_accepted = lmap_accepted.keySet();

        if (!perms_accepted.isEmpty()) {
            this.activity.onPermissionsGranted(this.arguments);
        }

        // Denied means every returned key that was not granted. For example, {A=true, B=false,
        // C=false} gives granted {A} and denied {B, C}.
        Set perms_denied = SetsKt.minus(lmap.keySet(), perms_accepted);
        // Some permissions were denied; find those that should show a rationale.
        if (!perms_denied.isEmpty()) {



            LinkedHashSet perms_needed = new LinkedHashSet();

            Iterator it = perms_denied.iterator();

            while (it.hasNext()){
                Object element = it.next();
                String entry = (String) element;
                if(ActivityCompat.shouldShowRationale(activity.requireActivity(),entry)){
                    perms_needed.add(element);
                }
            }
            // The second set holds denied permissions needing no rationale. handlePermissionResult
            // sends the user to settings for these only when the first set is empty.
            this.activity.handlePermissionResult(perms_needed, SetsKt.minus(perms_denied, perms_needed), this.arguments);
        }
    }
}
