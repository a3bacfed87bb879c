/*
 * Drives the settings screen of a freshly set-up MainActivity under Robolectric. The tests open
 * the settings fragment, click preference rows by title, work the dialogs those rows show, and
 * read each row's summary back. Every lookup drains the main looper first, so posted fragment
 * transactions and dialog changes have run before any view is searched. The last test round-trips
 * a SavedState through a Parcel.
 */
package app.ui2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.os.Looper;
import android.os.Parcel;
import android.os.Process;
import android.os.storage.StorageManager;
import android.provider.DocumentsContract;
import android.view.AbsSavedState;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ui.nav.DrawerAndInsetsTest;

import com.android.internal.view.menu.ContextMenuBuilder;

import data.AppGlobals;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import me.gm.cleaner.plugin.R;
import me.gm.cleaner.plugin.app.MainActivity;
import me.gm.cleaner.plugin.module.settings.preference.AppListMultiSelectListPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.StorageVolumeBuilder;

import androidx.preference.PreferenceDialogFragmentCompat;

import com.google.android.material.shape.MaterialShapeDrawable;

@RunWith(RobolectricTestRunner.class)
public class SettingsPreferencesTest {
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private static void idle() {
        // Runs every task queued on the main looper, so fragment transactions and dialog updates
        // have happened before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Returns the first view whose text matches; with no match the list stays empty and get(0)
        // throws IndexOutOfBoundsException.
        return found.get(0);
    }

    /** The row of the preference titled so in the settings screen. */
    private ViewGroup row(String title) {
        idle();
        // The title's text view sits directly in its row, so its parent is the clickable row; the
        // search covers only the view of whichever fragment is shown.
        return (ViewGroup) find(DrawerAndInsetsTest.shown(activity).getView(), title).getParent();
    }

    private String summary(String title) {
        // The summary is taken as the row's second child, after the title.
        return ((TextView) row(title).getChildAt(1)).getText().toString();
    }

    /** Clicks the preference's row and gives the dialog fragment it shows. */
    private <T extends PreferenceDialogFragmentCompat> T click(String title) {
        row(title).performClick();
        idle();
        // The dialog fragment is taken to be the newest fragment the activity's manager holds, so
        // the click must add exactly that one.
        List fragments = activity.getSupportFragmentManager().fragments;
        return (T) fragments.get(fragments.size() - 1);
    }

    private static PackageInfo app(String packageName, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        return info;
    }

    private static void touch(View view, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
    }

    private void assertInsetAndCancelledByATouchOutside(Dialog dialog) {
        float density = activity.getResources().getDisplayMetrics().density;
        // The background is inset 24 dp on each side and 80 dp at top and bottom, rounded to
        // pixels; at density 2 that is 48 and 160.
        int side = Math.round(24 * density), vertical = Math.round(80 * density);
        View decor = dialog.getWindow().getDecorView();
        InsetDrawable background = (InsetDrawable) decor.getBackground();
        MaterialShapeDrawable shape = (MaterialShapeDrawable) background.getDrawable();
        Rect padding = new Rect();
        background.getPadding(padding);
        assertEquals(new Rect(side, vertical, side, vertical), padding);
        assertEquals(0xFFFFFFFF, shape.getColor().getDefaultColor());
        assertEquals(decor.getElevation(), shape.elevation, 0f);
        // In the 1000 by 2000 decor, (500, 1000) lies inside the inset content and the dialog
        // stays open. (5, 5) lies in the side inset, which is at least 24 px wide at any density
        // of 1 or more, so it counts as outside and cancels the dialog.
        decor.layout(0, 0, 1000, 2000);
        touch(decor, 500, 1000);
        assertTrue(dialog.isShowing());
        touch(decor, 5, 5);
        assertFalse(dialog.isShowing());
    }

    private static List<String> labels(AlertDialog dialog) {
        ArrayList<String> labels = new ArrayList<>();
        for (int i = 0; i < dialog.getListView().getCount(); i++) {
            labels.add(dialog.getListView().getItemAtPosition(i).toString());
        }
        return labels;
    }

    private static void check(AlertDialog dialog, String... labels) {
        for (String label : labels) {
            shadowOf(dialog).clickOnItem(labels(dialog).indexOf(label));
        }
    }

    @Test
    public void appListDialogStoresTheCheckedAppsAndTheSummaryNamesThem() {
        for (PackageInfo info : new PackageInfo[]{app("p.g", "Gamma"), app("p.b", "beta"), app("p.a", "Alpha")}) {
            // The three labels differ in case, so the collator's order can be told apart from a
            // plain string order.
            shadowOf(activity.getPackageManager()).installPackage(info);
        }
        // A new process loads the apps again.
        AppListMultiSelectListPreference.appsLazy = null;
        DrawerAndInsetsTest.open(activity, R.id.settings_fragment);
        // Both summaries start as None because nothing is stored yet.
        assertEquals("None", summary("Apps"));
        assertEquals("None", summary("Paths"));
        InsetDialogFragment fragment = click("Apps");
        AlertDialog dialog = (AlertDialog) fragment.requireDialog();
        // The collator's order: a plain string order would put "Gamma" before "beta".
        List<String> labels = labels(dialog);
        labels.retainAll(List.of("Alpha", "beta", "Gamma"));
        assertEquals(List.of("Alpha", "beta", "Gamma"), labels);
        check(dialog, "beta");
        // The touch outside at the end of this check cancels the dialog, so the checked beta is
        // never saved.
        assertInsetAndCancelledByATouchOutside(dialog);
        InsetLegacyDialogFragment legacy = new InsetLegacyDialogFragment();
        legacy.preference = fragment.preference;
        activity.getSupportFragmentManager().add(legacy, null);
        assertInsetAndCancelledByATouchOutside(legacy.requireDialog());
        // Still None, because the cancelled dialog stored nothing.
        assertEquals("None", summary("Apps"));

        // Gamma is checked before Alpha, so the summary's order can be told apart from the click
        // order.
        dialog = (AlertDialog) click("Apps").requireDialog();
        check(dialog, "Gamma", "Alpha");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Named in the list's order, not the order checked.
        assertEquals("Alpha and Gamma", summary("Apps"));
        // A new screen lists the checked apps first.
        activity.onBackPressed();
        // Reopening builds a new list: the two saved apps move to the top, each group in collator
        // order.
        DrawerAndInsetsTest.open(activity, R.id.settings_fragment);
        dialog = (AlertDialog) click("Apps").requireDialog();
        assertEquals(List.of("Alpha", "Gamma", "beta"), labels(dialog).subList(0, 3));
        // Recreated, the activity takes the open dialog's window away with its fragment.
        activity.recreate();
        idle();
        assertFalse(dialog.isShowing());
    }

    private void pick(String documentId) {
        ShadowActivity shadow = shadowOf(activity);
        // Takes the next intent started for a result, which must be a tree picker request, and
        // answers it with OK.
        Intent request = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, request.getAction());
        // A null id answers with no data intent at all; otherwise the result carries a tree URI on
        // the external storage provider, for example for the id primary:alarms.
        shadow.receiveResult(request, Activity.RESULT_OK, documentId == null ? null : new Intent()
                .setData(DocumentsContract.buildTreeDocumentUri("com.android.externalstorage.documents", documentId)));
    }

    @Test
    public void pathListDialogEditsThePathsAndSavesOnlyWhenConfirmed() {
        String music = "/storage/emulated/0/Music", alarms = "/storage/emulated/0/alarms";
        // Registers the primary volume at /storage/emulated/0, so tree ids on volume primary map
        // to paths under it.
        shadowOf(activity.getSystemService(StorageManager.class)).addStorageVolume(new StorageVolumeBuilder(
                "primary", new File("/storage/emulated/0"), "Internal", Process.myUserHandle(), "mounted")
                .setIsPrimary(true).build());
        AppGlobals.preferences.edit().putStringSet("path_list", Set.of(music)).apply();
        DrawerAndInsetsTest.open(activity, R.id.settings_fragment);
        SettingsDialogFragment fragment = click("Paths");
        View window = fragment.requireDialog().getWindow().getDecorView();
        // The path's text view sits in its row, and the row holds both the context menu and the
        // click action.
        View row = (View) find(window, music).getParent();
        // The row's menu copies its path; a click removes it.
        ContextMenuBuilder menu = new ContextMenuBuilder(activity);
        row.createContextMenu(menu);
        menu.performItemAction(menu.getItem(0), 0);
        assertEquals(music, activity.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText());
        row.performClick();
        // The removal changes only the dialog's working list; nothing is saved yet, as the Paths
        // summary shows later.
        assertTrue(fragment.paths.isEmpty());

        // The add button picks a tree; only a known volume's tree adds a path, a null result nothing.
        for (String id : new String[]{"primary:alarms", "1234-ABCD:x", null}) {
            find(window, "Add").performClick();
            pick(id);
        }
        // Only primary:alarms became a path: the volume id 1234-ABCD is not registered, and the
        // null result adds nothing.
        assertEquals(List.of(alarms), fragment.paths);
        find(window, "Add").performClick();
        // A plain document URI, not a tree URI, is rejected with IllegalArgumentException when the
        // result is delivered.
        assertThrows(IllegalArgumentException.class, () -> shadowOf(activity).receiveResult(
                shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", "primary:x"))));

        // Back and Cancel close without saving, and the closed dialog's picker is gone.
        ((OwnerDialog) fragment.requireDialog()).onBackPressed();
        assertFalse(fragment.requireDialog().isShowing());
        assertThrows(IllegalStateException.class, () -> fragment.resultLauncher.launch(null));
        // The summary still names only Music, so both the removal and the added alarms path were
        // dropped.
        assertEquals(music, summary("Paths"));
        SettingsDialogFragment cancelled = click("Paths");
        find(cancelled.requireDialog().getWindow().getDecorView(), "Cancel").performClick();
        assertFalse(cancelled.requireDialog().isShowing());
        // Confirming the warning saves.
        SettingsDialogFragment confirmed = click("Paths");
        find(confirmed.requireDialog().getWindow().getDecorView(), "Add").performClick();
        pick("primary:alarms");
        find(confirmed.requireDialog().getWindow().getDecorView(), "OK").performClick();
        ((AlertDialog) confirmed.warningDialog.getValue()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Alarms comes before Music although a plain string comparison would put the capital M
        // first, the same kind of order as the app labels.
        assertEquals(alarms + " and " + music, summary("Paths"));
        assertFalse(confirmed.requireDialog().isShowing());
    }

    @Test
    public void savedSelectionSurvivesAParcelInOrderWithoutNulls() {
        SavedState state = new SavedState(AbsSavedState.EMPTY_STATE);
        state.selectedItems = new LinkedHashSet<>(Arrays.asList("b", null, "a"));
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        // Rewinds to position 0 so CREATOR reads from the start of what was just written.
        parcel.setDataPosition(0);
        SavedState read = (SavedState) SavedState.CREATOR.createFromParcel(parcel);
        // The null entry is dropped, and b stays before a, the insertion order of the
        // LinkedHashSet.
        assertEquals(List.of("b", "a"), List.copyOf(read.selectedItems));
    }
}
