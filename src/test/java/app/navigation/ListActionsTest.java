package app.navigation;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toolbar;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.ui2.TaggedFunction;
import keys.PackageKey;
import me.gm.cleaner.plugin.R;
import me.gm.cleaner.plugin.app.MainActivity;
import me.gm.cleaner.plugin.drawer.playground.PlaygroundFragment;
import me.gm.cleaner.plugin.module.settings.TemplatesFragment;
import me.gm.cleaner.plugin.module.usagerecord.UsageRecordFragment;
import playground.PlaygroundItem;
import records.RecordEntry;
import records.UsageRecordBinding;
import stats.UsageStats;
import templates.TemplatesAdapter;
import usagestate.LoadedState;
import usagestate.LoadingState;
import usagestate.RecordsAdapter;

@RunWith(RobolectricTestRunner.class)
public class ListActionsTest {
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void progressShowsAfterItsDelayAndLoadedRecordsNameTheDay() {
        TimeZone.setDefault(TimeZone.getTimeZone("America/Los_Angeles"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        UsageRecordFragment fragment = new UsageRecordFragment();
        activity.getSupportFragmentManager().add(fragment, "records");
        fragment.getViewModel().calendar.setTimeInMillis(0);
        LinearProgressIndicator progress = new LinearProgressIndicator(activity);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(progress);
        progress.setVisibility(View.INVISIBLE);
        progress.q = 500;
        RecordsAdapter adapter = new RecordsAdapter();
        UsageAction render = new UsageAction(new UsageRecordBinding(progress), adapter, fragment, 4);

        render.b(new LoadingState());
        ShadowLooper.idleMainLooper(300, MILLISECONDS);
        render.b(new LoadingState());
        ShadowLooper.idleMainLooper(300, MILLISECONDS);
        // The second loading state replaced the pending show.
        assertEquals(View.INVISIBLE, progress.getVisibility());
        ShadowLooper.idleMainLooper(200, MILLISECONDS);
        assertEquals(View.VISIBLE, progress.getVisibility());

        List<RecordEntry> records = List.of(new RecordEntry("Title", null, List.of()));
        render.b(new LoadedState(records));
        assertEquals(records, adapter.d.f);
        assertEquals(View.INVISIBLE, progress.getVisibility());
        // Midnight UTC is still the day before in the default zone.
        assertEquals("Jan 1, 1970", ((Toolbar) activity.findViewById(R.id.toolbar)).getSubtitle().toString());

        progress.q = 0;
        render.b(new LoadingState());
        assertEquals(View.VISIBLE, progress.getVisibility());
    }

    private static boolean matches(int label, String query, Object item) {
        return (Boolean) new MatchFilter(label, query).b(item);
    }

    @Test
    public void searchMatchesRecordsAndValues() {
        RecordEntry record = new RecordEntry("Title", null, List.of("First", "Second"));
        assertTrue(matches(2, "second", record));
        assertTrue(matches(2, "TIT", record));
        assertTrue(matches(5, "desc", new RecordEntry("Title", "Description", List.of())));

        assertTrue(matches(0, "x", "x"));
        assertFalse(matches(0, "x", "X"));
        assertTrue(matches(1, "x", new v7.d_2("x", 1)));

        UsageStats stats = new UsageStats();
        stats.values.put(new PackageKey("p"), 2.0);
        assertEquals(2.0, new TaggedFunction(2, stats).apply(new PackageKey("p")));
    }

    @Test
    public void finishedPlaygroundTasksLeaveAndTheirItemsRefresh() {
        PlaygroundFragment fragment = new PlaygroundFragment();
        PlaygroundItem first = new PlaygroundItem(1, "One");
        PlaygroundItem second = new PlaygroundItem(2, "Two");
        fragment.adapter.submitList(List.of(first, second), null);
        List<Integer> changed = new ArrayList<>();
        fragment.adapter.a.registerObserver(new k3.a1_2() {
            @Override
            public void c(int start, int count, Object payload) {
                changed.add(start);
            }
        });
        fragment.start(second, () -> { });
        fragment.start(first, () -> { });
        SparseArray<?> tasks = fragment.getViewModel().tasks;

        // Each task ends in turn; one still running stays.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertNull(tasks.get(2));
        assertNotNull(tasks.get(1));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, tasks.size());
        assertEquals(List.of(1, 0), changed);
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
        assertEquals(List.of("Screenshots", "Downloads"), adapter.d.f);
    }
}
