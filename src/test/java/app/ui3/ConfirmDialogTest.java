package app.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Looper;

import app.contracts.PermissionResultContract;
import app.gallery.MediaFragment;
import app.gallery.PermissionResultConsumer;

import java.util.ArrayList;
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
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final ConfirmDialogFragment fragment = new ConfirmDialogFragment();

    private AlertDialog show() {
        fragment.arguments = new Bundle();
        fragment.arguments.putCharSequence("me.gm.cleaner.key.message", "Delete 3 items?");
        activity.getSupportFragmentManager().add(fragment, "confirm");
        return (AlertDialog) fragment.q0();
    }

    private static void click(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void buttonsRunTheListenersKeptInTheViewModel() {
        List<String> calls = new ArrayList<>();
        // Before the fragment is added the action waits for its first creation; then it registers at once.
        fragment.runWhenStateSafe(f -> calls.add("first " + (f == fragment)));
        AlertDialog dialog = show();
        fragment.runWhenStateSafe(f -> calls.add("second"));
        DialogListenersViewModel viewModel = (DialogListenersViewModel) fragment.viewModel.getValue();
        assertSame(viewModel, fragment.f().map.values().iterator().next());
        viewModel.negativeListeners.add((Consumer) f -> calls.add("negative"));

        assertEquals("Delete 3 items?", String.valueOf(shadowOf(dialog).getMessage()));
        click(dialog, AlertDialog.BUTTON_NEGATIVE);
        click(dialog, AlertDialog.BUTTON_POSITIVE);
        assertEquals(List.of("negative", "first true", "second"), calls);
    }

    @Test
    public void confirmedPermissionConsumerRequestsItsPermissionsInOrder() {
        MediaFragment.MediaFragmentHost host = new MediaFragment.MediaFragmentHost();
        activity.getSupportFragmentManager().add(host, "host");
        host.permissionLauncher = host.registerForActivityResult(result -> { }, new PermissionResultContract());
        List<String> permissions = List.of("android.permission.READ_MEDIA_IMAGES", "android.permission.CAMERA");
        fragment.runWhenStateSafe(new PermissionResultConsumer(host, new LinkedHashSet<>(permissions), null));
        click(show(), AlertDialog.BUTTON_POSITIVE);
        assertEquals(permissions, List.of(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
    }
}
