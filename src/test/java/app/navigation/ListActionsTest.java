package app.navigation;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.os.Looper;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui2.TaggedFunction;
import apps.AppEntry;
import apps.PrimaryListAdapter;
import apps.SecondaryListAdapter;
import apps.ToggledAdapter;
import keys.PackageKey;
import me.gm.cleaner.plugin.drawer.playground.PlaygroundFragment;
import me.gm.cleaner.plugin.module.appmanagement.AppFragment;
import me.gm.cleaner.plugin.module.settings.TemplatesFragment;
import playground.PlaygroundItem;
import records.RecordEntry;
import stats.UsageStats;
import templates.TemplatesAdapter;

@RunWith(RobolectricTestRunner.class)
public class ListActionsTest {
    private static AppEntry app(String packageName, String label, boolean enabled) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        return new AppEntry(info, label, enabled);
    }

    private static boolean matches(int label, String query, Object item) {
        return (Boolean) new MatchFilter(label, query).b(item);
    }

    @Test
    public void searchMatchesAppsRecordsAndValues() {
        AppEntry camera = app("com.example.camera", "Lens", true);
        assertTrue(matches(3, "LENS", camera));
        assertTrue(matches(3, "Example", camera));
        assertFalse(matches(3, "gallery", camera));

        RecordEntry record = new RecordEntry("Title", null, Arrays.asList("First", "Second"));
        assertTrue(matches(2, "second", record));
        assertTrue(matches(2, "TIT", record));
        assertFalse(matches(2, "desc", record));
        assertTrue(matches(5, "desc", new RecordEntry("Title", "Description", Collections.emptyList())));

        assertTrue(matches(0, "x", "x"));
        assertFalse(matches(0, "x", "X"));
        assertTrue(matches(1, "x", new v7.d_2("x", 1)));

        UsageStats stats = new UsageStats();
        stats.values.put(new PackageKey("p"), 2.0);
        assertEquals(2.0, new TaggedFunction(2, stats).apply(new PackageKey("p")));
    }

    @Test
    public void toggledRowShowsOnlyWhileTheArgumentAppIsNotEnabled() {
        AppFragment fragment = new AppFragment();
        AppEntry enabled = app("a", "A", true);
        AppEntry other = app("b", "B", false);
        fragment.items.addAll(Arrays.asList(other, enabled));
        PrimaryListAdapter primary = new PrimaryListAdapter();
        SecondaryListAdapter secondary = new SecondaryListAdapter();
        ToggledAdapter toggled = new ToggledAdapter("Add");
        k3.k_2 concat = new k3.k_2(secondary, primary);
        AppAction action = new AppAction(fragment, primary, secondary, concat, toggled, 1);

        fragment.args = new AppFragment.Args("b");
        action.b(new SparseArray<>());
        assertEquals(Collections.singletonList(enabled), primary.d.f);
        assertEquals(Collections.singletonList(other), secondary.d.f);
        assertEquals(2, concat.e.g(toggled));
        assertEquals(3, concat.c());

        fragment.args = new AppFragment.Args("a");
        action.b(new SparseArray<>());
        assertEquals(-1, concat.e.g(toggled));
        assertEquals(2, concat.c());

        k3.k_2 withoutPrimary = new k3.k_2(secondary);
        fragment.args = new AppFragment.Args("b");
        new AppAction(fragment, primary, secondary, withoutPrimary, toggled, 1).b(new SparseArray<>());
        assertEquals(0, withoutPrimary.e.g(toggled));
    }

    @Test
    public void finishedPlaygroundTasksLeaveAndTheirItemsRefresh() {
        PlaygroundFragment fragment = new PlaygroundFragment();
        PlaygroundItem first = new PlaygroundItem(1, "One");
        PlaygroundItem second = new PlaygroundItem(2, "Two");
        fragment.adapter.submitList(Arrays.asList(first, second), null);
        List<Integer> changed = new ArrayList<>();
        fragment.adapter.a.registerObserver(new k3.a1_2() {
            @Override
            public void c(int start, int count, Object payload) {
                changed.add(start);
            }
        });
        fragment.start(second, () -> { });
        fragment.start(first, () -> { });
        assertTrue(fragment.getViewModel().tasks.get(2).a());

        // Each task ends in turn; one still running stays.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertNull(fragment.getViewModel().tasks.get(2));
        assertNotNull(fragment.getViewModel().tasks.get(1));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, fragment.getViewModel().tasks.size());
        assertEquals(Arrays.asList(1, 0), changed);
    }

    @Test
    public void templatesAreReadAgainAndSubmitted() {
        TemplatesFragment fragment = new TemplatesFragment();
        TemplatesAdapter adapter = new TemplatesAdapter();
        FragmentAction refresh = new FragmentAction(adapter, 5, fragment);
        fragment.templates.add("Screenshots");
        refresh.b(new SparseArray<>());
        fragment.templates.add("Downloads");
        refresh.b(new SparseArray<>());
        assertEquals(Arrays.asList("Screenshots", "Downloads"), adapter.d.f);
    }
}
