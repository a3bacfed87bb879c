package app.ui2;

import static org.junit.Assert.*;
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

import com.android.internal.view.menu.ContextMenuBuilder;

import java.io.File;
import java.util.ArrayList;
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
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final PathListPreference pref = new PathListPreference(activity, "paths");

    private SettingsDialogFragment open() {
        SettingsDialogFragment fragment = SettingsDialogFragment.newInstance(pref);
        activity.getSupportFragmentManager().add(fragment, null);
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    private static View find(SettingsDialogFragment fragment, String text) {
        ArrayList<View> found = new ArrayList<>();
        fragment.q0().getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    @Test
    public void editsPathsAndSavesOnlyWhenConfirmed() {
        String music = "/storage/emulated/0/Music", dcim = "/storage/emulated/0/DCIM";
        ShadowActivity shadow = shadowOf(activity);
        shadowOf(activity.getSystemService(StorageManager.class)).addStorageVolume(new StorageVolumeBuilder(
                "primary", new File("/storage/emulated/0"), "Internal", Process.myUserHandle(), "mounted")
                .setIsPrimary(true).build());
        pref.setPaths(List.of(music));
        SettingsDialogFragment fragment = open();
        View row = (View) find(fragment, music).getParent();
        // The row's menu copies its path; a click removes it.
        ContextMenuBuilder menu = new ContextMenuBuilder(activity);
        row.createContextMenu(menu);
        menu.performItemAction(menu.getItem(0), 0);
        assertEquals(music, activity.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText());
        row.performClick();
        assertTrue(fragment.paths.isEmpty());

        // The add button picks a tree; only a known volume's tree adds a path, a null result nothing.
        String authority = "com.android.externalstorage.documents";
        for (String id : new String[]{"primary:Download/a", "1234-ABCD:x", null}) {
            find(fragment, "Add").performClick();
            ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
            assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, request.intent.getAction());
            shadow.receiveResult(request.intent, Activity.RESULT_OK,
                    id == null ? null : new Intent().setData(DocumentsContract.buildTreeDocumentUri(authority, id)));
        }
        assertEquals(List.of("/storage/emulated/0/Download/a"), fragment.paths);
        find(fragment, "Add").performClick();
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        Intent notATree = new Intent().setData(DocumentsContract.buildDocumentUri(authority, "primary:x"));
        assertThrows(IllegalArgumentException.class, () -> shadow.receiveResult(picker, Activity.RESULT_OK, notATree));

        // Back and Cancel close without saving; confirming the warning saves.
        ((OwnerDialog) fragment.q0()).onBackPressed();
        assertFalse(fragment.q0().isShowing());
        assertEquals(Set.of(music), pref.paths);
        fragment = open();
        find(fragment, "Cancel").performClick();
        assertFalse(fragment.q0().isShowing());
        fragment = open();
        fragment.updatePaths(List.of(dcim));
        find(fragment, "OK").performClick();
        ((AlertDialog) fragment.warningDialog.getValue()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(fragment.q0().isShowing());
        assertEquals(Set.of(dcim), new PathListPreference(activity, "paths").paths);
    }
}
