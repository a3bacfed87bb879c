package app.navigation;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.*;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Toolbar;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import me.gm.cleaner.plugin.R;
import me.gm.cleaner.plugin.app.MainActivity;
import me.gm.cleaner.plugin.module.usagerecord.UsageRecordFragment;
import records.RecordEntry;
import records.UsageRecordBinding;
import usagestate.LoadedState;
import usagestate.LoadingState;
import usagestate.RecordsAdapter;

@RunWith(RobolectricTestRunner.class)
public class UsageRecordsTest {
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

        List<RecordEntry> records = Collections.singletonList(new RecordEntry("Title", null, Collections.emptyList()));
        render.b(new LoadedState(records));
        assertEquals(records, adapter.d.f);
        assertEquals(View.INVISIBLE, progress.getVisibility());
        // Midnight UTC is still the day before in the default zone.
        assertEquals("Jan 1, 1970", ((Toolbar) activity.findViewById(R.id.toolbar)).getSubtitle().toString());

        progress.q = 0;
        render.b(new LoadingState());
        assertEquals(View.VISIBLE, progress.getVisibility());
    }
}
