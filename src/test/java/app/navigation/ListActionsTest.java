/*
 * Drives the real main activity through Robolectric to check list screens. Covered are usage
 * records of today with a delayed progress view, the toolbar subtitle and search, the match
 * filter, the playground's clickable tasks, and stored templates that relist when changed. labels
 * and rows first run pending main-looper work so the lists reflect the latest data, then read each
 * row's label text.
 */
package app.navigation;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import app.gallery.PreferenceOwner;
import app.ui.nav.DrawerAndInsetsTest;
import app.ui2.ItemViewHolder;
import app.ui2.TaggedFunction;
import app.ui3.SingletonComponentImpl;
import data.AppGlobals;
import keys.PackageKey;
import me.gm.cleaner.plugin.R;
import me.gm.cleaner.plugin.app.App;
import me.gm.cleaner.plugin.app.MainActivity;
import me.gm.cleaner.plugin.dao.MediaProviderRecordDatabase;
import me.gm.cleaner.plugin.drawer.playground.PlaygroundFragment;
import me.gm.cleaner.plugin.module.usagerecord.UsageRecordFragment;
import me.gm.cleaner.plugin.module.usagerecord.UsageRecordViewModel;
import androidx.sqlite.db.SupportSQLiteDatabase;
import stats.UsageStats;

@RunWith(RobolectricTestRunner.class)
public class ListActionsTest {
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    /**
     * Only the children currently laid out are read.
     */
    private static List<String> labels(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            labels.add(((TextView) list.getChildAt(i).findViewById(R.id.label)).getText().toString());
        }
        return labels;
    }

    @Test
    public void usageRecordsOfTodayShowWithTheDayAsSubtitleAndTheQueryPicksAmongThem() throws Exception {
        // Rounds the current time down to the start of its day: integer division by DAY followed
        // by multiplying back drops the remainder.
        long today = System.currentTimeMillis() / UsageRecordViewModel.DAY * UsageRecordViewModel.DAY;
        SingletonComponentImpl component = (SingletonComponentImpl) ((App) activity.getApplication()).generatedComponent();
        SupportSQLiteDatabase db = ((MediaProviderRecordDatabase) component.recordDatabaseProvider.get()).getOpenHelper().getWritableDatabase();
        // Three records fall at today, today+1 and today+2. The fourth, one millisecond before
        // today, belongs to the previous day and must not show. Camera has two aliases split by a
        // newline, and gallery has a description.
        db.execSQL("INSERT INTO MediaProviderRecord (timeMillis, packageName, description, aliases) VALUES"
                + " (?, 'camera', NULL, 'Lens\nPhotos'), (?, 'gallery', 'Shares photos', NULL), (?, 'files', NULL, NULL),"
                + " (?, 'old', NULL, NULL)", new Object[]{today, today + 1, today + 2, today - 1});
        // A write holds the database, so the records wait and the progress shows after its delay.
        db.beginTransaction();
        DrawerAndInsetsTest.open(activity, R.id.usage_record_fragment);
        UsageRecordFragment fragment = (UsageRecordFragment) DrawerAndInsetsTest.shown(activity);
        ViewGroup root = (ViewGroup) fragment.getView();
        RecyclerView list = (RecyclerView) root.getChildAt(0);
        // At 499 ms the progress view is still invisible; one more millisecond, 500 ms in all,
        // shows it.
        ShadowLooper.idleMainLooper(499, MILLISECONDS);
        assertEquals(View.INVISIBLE, root.getChildAt(1).getVisibility());
        ShadowLooper.idleMainLooper(1, MILLISECONDS);
        assertEquals(View.VISIBLE, root.getChildAt(1).getVisibility());
        db.endTransaction();
        // Waiting on load makes sure the records are read before the list is checked.
        fragment.getViewModel().load.get();

        // Records show in time order, and the progress view hides once they are loaded.
        assertEquals(List.of("camera", "gallery", "files"), labels(list));
        assertEquals(View.INVISIBLE, root.getChildAt(1).getVisibility());
        // The subtitle is the day formatted in UTC, matching how today was derived from epoch
        // milliseconds.
        SimpleDateFormat day = new SimpleDateFormat("MMM d, yyyy", Locale.US);
        day.setTimeZone(TimeZone.getTimeZone("UTC"));
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals(day.format(today), toolbar.getSubtitle().toString());

        SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.search_records).getActionView();
        // The query matches aliases regardless of case, "LENS" against "Lens", and descriptions,
        // "shares" against "Shares photos". An empty query shows all three again.
        search.setQuery("LENS", false);
        assertEquals(List.of("camera"), labels(list));
        search.setQuery("shares", false);
        assertEquals(List.of("gallery"), labels(list));
        search.setQuery("", false);
        assertEquals(3, labels(list).size());
    }

    /**
     * Builds a MatchFilter for the given label and query and applies it to one item.
     */
    private static boolean matches(int label, String query, Object item) {
        return (Boolean) new MatchFilter(label, query).invoke(item);
    }

    @Test
    public void searchMatchesRecordsAndValues() {
        assertTrue(matches(0, "x", "x"));
        // A plain string must match in exact case, and a Pair whose first value is "x" also
        // matches.
        assertFalse(matches(0, "x", "X"));
        assertTrue(matches(1, "x", new app.result.Pair("x", 1)));

        UsageStats stats = new UsageStats();
        stats.values.put(new PackageKey("p"), 2.0);
        // The lookup finds the value stored under an equal but separate PackageKey, so keys
        // compare by package name.
        assertEquals(2.0, new TaggedFunction(2, stats).apply(new PackageKey("p")));
    }

    /**
     * Reads the labels of every holder of the shown list, after idling the main looper.
     */
    private List<String> rows() {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = (RecyclerView) DrawerAndInsetsTest.shown(activity).getView();
        return list.holders.stream().map(row -> ((ItemViewHolder) row).binding.label.getText().toString()).collect(Collectors.toList());
    }

    @Test
    public void clickedPlaygroundTasksRunAndLeaveWhenFinished() {
        DrawerAndInsetsTest.open(activity, R.id.playground_fragment);
        assertEquals(List.of("Task 1", "Task 2"), rows());
        PlaygroundFragment fragment = (PlaygroundFragment) DrawerAndInsetsTest.shown(activity);
        // Copied so the old holders can be compared after the rows are drawn again.
        List<?> before = new ArrayList<>(((RecyclerView) fragment.getView()).holders);
        before.forEach(row -> ((ItemViewHolder) row).itemView.performClick());
        SparseArray<?> tasks = fragment.getViewModel().tasks;

        // Each task ends in turn; one still running stays.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertNull(tasks.get(1));
        assertNotNull(tasks.get(2));
        // rows() idles the looper, which lets the remaining task finish.
        rows();
        assertEquals(0, tasks.size());
        // The finished task logged its name under the Playground tag.
        assertEquals("Task 1", ShadowLog.getLogsForTag("Playground").get(0).msg);
        // Their rows were drawn again.
        assertNotSame(before.get(0), ((RecyclerView) fragment.getView()).holders.get(0));
    }

    @Test
    public void storedTemplatesShowAndAChangeWhileShownListsThemAgain() {
        // commit writes synchronously, so the set is in place before the screen opens.
        AppGlobals.preferences.edit().putStringSet("templates", Set.of("Screenshots")).commit();
        DrawerAndInsetsTest.open(activity, R.id.templates_fragment);
        assertEquals(List.of("Screenshots"), rows());
        List<?> listeners = (List<?>) AppGlobals.preferenceListeners.getValue();
        // The newest listener is the one the opened screen registered.
        PreferenceOwner owner = (PreferenceOwner) listeners.get(listeners.size() - 1);
        AppGlobals.preferences.edit().putStringSet("templates", Set.of("Screenshots", "Downloads")).commit();
        // The change made while the screen is shown relists the templates in sorted order.
        assertEquals(List.of("Downloads", "Screenshots"), rows());

        // Leaving the screen destroys its view, which ends the owner's observing.
        activity.onBackPressed();
        assertTrue(!listeners.contains(owner) && owner.lifecycle.observers.isEmpty());
    }
}
