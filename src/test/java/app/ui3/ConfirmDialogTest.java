package app.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;

import app.contracts.PermissionResultContract;
import app.gallery.MediaFragment;
import app.gallery.PermissionResultConsumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.function.Consumer;

import me.gm.cleaner.plugin.app.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConfirmDialogTest {

    @Test
    public void buttonsRunTheListenersKeptInTheViewModel() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ConfirmDialogFragment fragment = new ConfirmDialogFragment();
        fragment.arguments = new Bundle();
        fragment.arguments.putCharSequence("me.gm.cleaner.key.message", "Delete 3 items?");
        List<String> calls = new ArrayList<>();
        // Before the fragment is added the action waits for its first creation.
        fragment.runWhenStateSafe(f -> calls.add("first " + (f == fragment)));
        assertEquals(1, fragment.pendingActions.size());
        activity.getSupportFragmentManager().add(fragment, "confirm");
        assertTrue(fragment.pendingActions.isEmpty());
        // Once added it registers at once.
        fragment.runWhenStateSafe(f -> calls.add("second"));
        DialogListenersViewModel viewModel = (DialogListenersViewModel) fragment.viewModel.getValue();
        assertSame(viewModel, fragment.f().map.values().iterator().next());
        viewModel.negativeListeners.add((Consumer) f -> calls.add("negative"));

        AlertDialog dialog = (AlertDialog) fragment.q0();
        assertTrue(dialog.isShowing());
        assertEquals("Delete 3 items?", String.valueOf(shadowOf(dialog).getMessage()));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("first true", "second"), calls);

        calls.clear();
        new DialogButtonListener(fragment, 1).onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(List.of("negative"), calls);
    }

    @Test
    public void confirmedPermissionConsumerRequestsItsPermissionsInOrder() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MediaFragment.MediaFragmentHost host = new MediaFragment.MediaFragmentHost();
        activity.getSupportFragmentManager().add(host, "host");
        host.permissionLauncher = host.registerForActivityResult(result -> { }, new PermissionResultContract());
        ConfirmDialogFragment fragment = new ConfirmDialogFragment();
        fragment.arguments = new Bundle();
        LinkedHashSet<String> permissions = new LinkedHashSet<>(Arrays.asList("android.permission.READ_MEDIA_IMAGES", "android.permission.CAMERA"));
        fragment.runWhenStateSafe(new PermissionResultConsumer(host, permissions, null));
        activity.getSupportFragmentManager().add(fragment, "confirm");
        ((AlertDialog) fragment.q0()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("android.permission.READ_MEDIA_IMAGES", "android.permission.CAMERA"),
                Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
    }
}
