package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.os.storage.StorageManager;
import android.provider.DocumentsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.internal.view.menu.ContextMenuBuilder;

import java.io.File;
import java.util.List;
import java.util.Set;

import me.gm.cleaner.plugin.app.MainActivity;
import me.gm.cleaner.plugin.module.settings.preference.PathListPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.StorageVolumeBuilder;

@RunWith(RobolectricTestRunner.class)
public class PathListDialogTest {

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void editsPathsAndSavesOnlyWhenConfirmed() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        shadowOf(activity.getSystemService(StorageManager.class)).addStorageVolume(new StorageVolumeBuilder(
                "primary", new File("/storage/emulated/0"), "Internal", Process.myUserHandle(), "mounted")
                .setIsPrimary(true).build());
        PathListPreference pref = new PathListPreference(activity, "paths");
        pref.setPaths(List.of("/storage/emulated/0/Music"));

        // Back closes without saving.
        SettingsDialogFragment fragment = SettingsDialogFragment.newInstance(pref);
        activity.getSupportFragmentManager().add(fragment, "paths");
        ((OwnerDialog) fragment.q0()).onBackPressed();
        assertFalse(fragment.q0().isShowing());

        fragment = SettingsDialogFragment.newInstance(pref);
        activity.getSupportFragmentManager().add(fragment, "paths");
        View content = fragment.q0().getWindow().getDecorView();
        shadowOf(Looper.getMainLooper()).idle();
        View row = (View) find(content, "/storage/emulated/0/Music").getParent();
        // The row's menu copies its path; a click removes it.
        ContextMenuBuilder menu = new ContextMenuBuilder(activity);
        row.createContextMenu(menu);
        menu.performItemAction(menu.getItem(0), 0);
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals("/storage/emulated/0/Music", clipboard.getPrimaryClip().getItemAt(0).getText());
        row.performClick();
        assertTrue(fragment.paths.isEmpty());

        // The add button picks a tree; only a known volume's tree adds a path.
        String authority = "com.android.externalstorage.documents";
        for (String id : new String[]{"primary:Download/a", "1234-ABCD:x"}) {
            find(content, "Add").performClick();
            ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
            assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, request.intent.getAction());
            shadow.receiveResult(request.intent, Activity.RESULT_OK,
                    new Intent().setData(DocumentsContract.buildTreeDocumentUri(authority, id)));
        }
        find(content, "Add").performClick();
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals(List.of("/storage/emulated/0/Download/a"), fragment.paths);
        find(content, "Add").performClick();
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        Intent notATree = new Intent().setData(DocumentsContract.buildDocumentUri(authority, "primary:x"));
        assertThrows(IllegalArgumentException.class, () -> shadow.receiveResult(picker, Activity.RESULT_OK, notATree));

        // Cancel keeps the stored paths; a fresh dialog confirmed through the warning saves them.
        find(content, "Cancel").performClick();
        assertEquals(Set.of("/storage/emulated/0/Music"), pref.paths);
        fragment = SettingsDialogFragment.newInstance(pref);
        activity.getSupportFragmentManager().add(fragment, "paths");
        fragment.updatePaths(List.of("/storage/emulated/0/DCIM"));
        find(fragment.q0().getWindow().getDecorView(), "OK").performClick();
        AlertDialog warning = (AlertDialog) fragment.warningDialog.getValue();
        warning.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(fragment.q0().isShowing());
        assertEquals(Set.of("/storage/emulated/0/DCIM"), new PathListPreference(activity, "paths").paths);
    }
}
