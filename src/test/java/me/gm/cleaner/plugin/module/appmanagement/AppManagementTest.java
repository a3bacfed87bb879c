/*
 * Robolectric tests of the app management screen: open() installs four packages in the shadow
 * package manager, starts MainActivity, moves through the drawer to the app fragment and pumps the
 * paused main looper until its view model holds the app list, and rows() then reads each child's
 * label from the fragment's list view.
 */
package me.gm.cleaner.plugin.module.appmanagement;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toolbar;

import app.ui.nav.DrawerAndInsetsTest;

import java.util.ArrayList;
import java.util.List;

import me.gm.cleaner.plugin.R;
import me.gm.cleaner.plugin.app.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedLooper;

@RunWith(RobolectricTestRunner.class)
public class AppManagementTest {
    /**
     * In paused mode, posted messages run only when the test calls idle() or poll(), so each read
     * drains the looper first.
     */
    private final ShadowPausedLooper main = (ShadowPausedLooper) shadowOf(Looper.getMainLooper());
    private MainActivity activity;

    private static void install(String packageName, String label, boolean enabled) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.enabled = enabled;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** Opens the screen from the drawer and waits for the apps. */
    private void open() {
        install("com.example.camera", "Lens", true);
        install("org.alpha", "alpha", true);
        install("org.beta", "Beta", false);
        install("org.zed", "zed", false);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DrawerAndInsetsTest.open(activity, R.id.app_fragment);
        AppViewModel model = (AppViewModel) ((AppFragment) DrawerAndInsetsTest.shown(activity)).viewModel.getValue();
        // They load off the main thread and come back as a message.
        for (int i = 0; i < 100 && model.apps.value == null; i++, main.idle()) {
            main.poll(100);
        }
    }

    private List<String> rows() {
        main.idle();
        ViewGroup list = (ViewGroup) DrawerAndInsetsTest.shown(activity).getView();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i).findViewById(R.id.label)).getText().toString());
        }
        return rows;
    }

    @Test
    public void installedAppsShowSplitInLabelOrderAndTheKeyOfAPrimaryAppHidesTheToggledRow() {
        open();
        // Enabled apps come first, then Add, then disabled ones; labels sort without regard to
        // case, since a plain compare would put Cleaner and Lens ahead of alpha.
        assertEquals(List.of("alpha", "Cleaner", "Lens", "Add", "Beta", "zed"), rows());
        Bundle args = new Bundle();
        args.putString("key", "org.alpha");
        // Navigating again with org.alpha as the key argument keeps every app but removes the Add
        // row.
        activity.navController.navigate(R.id.app_fragment, args, null, null);
        assertEquals(List.of("alpha", "Cleaner", "Lens", "Beta", "zed"), rows());
    }

    @Test
    public void aQueryMatchingOnePackageShowsThatAppOnly() {
        open();
        SearchView search = (SearchView) ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.search_apps).getActionView();
        // CAMERA matches com.example.camera only through its package name, in another case, since
        // its label is Lens.
        search.setQuery("CAMERA", false);
        assertEquals(List.of("Lens", "Add"), rows());
        search.setQuery("", false);
        assertEquals(6, rows().size());
    }
}
