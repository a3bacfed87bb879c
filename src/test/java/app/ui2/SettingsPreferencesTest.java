package app.ui2;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Parcel;
import android.view.AbsSavedState;
import android.view.Gravity;

import app.result.Pair;

import java.text.Collator;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import me.gm.cleaner.plugin.module.settings.preference.AppListMultiSelectListPreference;
import me.gm.cleaner.plugin.module.settings.preference.PathListPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsPreferencesTest {
    private final Application context = RuntimeEnvironment.getApplication();

    private static PackageInfo app(String packageName, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.nonLocalizedLabel = label;
        return info;
    }

    @Test
    public void appListSummaryNamesTheSelectedAppsInEntryOrder() {
        AppListMultiSelectListPreference pref = new AppListMultiSelectListPreference(context, "apps");
        pref.setValues(new LinkedHashSet<>(List.of("g", "a")));
        pref.setApps(List.of(new Pair("a", "Alpha"), new Pair("b", "Beta"), new Pair("g", "Gamma")));
        // Selected apps come first; kind 2 keeps the rest after them.
        assertArrayEquals(new CharSequence[]{"a", "g", "b"}, pref.mEntryValues);
        assertEquals("Alpha and Gamma", pref.getSummary().toString());
        pref.setValues(Set.of());
        assertEquals("None", pref.getSummary());
    }

    @Test
    public void installedAppsAreSortedByLabelWithTheCollator() {
        List packages = List.of(app("p.g", "Gamma"), app("p.b", "beta"), app("p.a", "Alpha"));
        Object apps = new LoadAppsTask(() -> packages, context.getPackageManager(),
                Collator.getInstance(Locale.US), null).invoke(null, null);
        // A plain string order would put "Gamma" before "beta".
        assertEquals(List.of(new Pair("p.a", "Alpha"), new Pair("p.b", "beta"), new Pair("p.g", "Gamma")), apps);
    }

    @Test
    public void savedSelectionSurvivesAParcelInOrderWithoutNulls() {
        SavedState state = new SavedState(AbsSavedState.EMPTY_STATE);
        state.selectedItems = new LinkedHashSet<>(Arrays.asList("b", null, "a"));
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        SavedState read = (SavedState) SavedState.CREATOR.createFromParcel(parcel);
        assertEquals(List.of("b", "a"), List.copyOf(read.selectedItems));
    }

    @Test
    public void pathListSummarySortsThePaths() {
        PathListPreference pref = new PathListPreference(context, "paths");
        assertEquals("None", pref.getSummary());
        pref.setPaths(List.of("/sdcard/Music", "/sdcard/alarms"));
        assertEquals("/sdcard/alarms and /sdcard/Music", pref.getSummary().toString());
    }

    @Test
    public void bottomSheetOpensAlongTheBottom() {
        CleanerBottomSheetDialog dialog = new CleanerBottomSheetDialog(Robolectric.setupActivity(Activity.class));
        dialog.show();
        assertEquals(Gravity.BOTTOM, dialog.getWindow().getAttributes().gravity);
    }
}
