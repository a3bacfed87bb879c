/*
 * Reads one day's records from the record database once, when the view model is created. It
 * exposes them through state as a RecordsState: a LoadingState until the read finishes, then a
 * LoadedState holding the records the current query matches. The read runs as a FutureTask on
 * Dispatchers.Default and posts its result to the main thread. From then on, search filters the
 * kept records again for each new query without reading them again.
 */
package me.gm.cleaner.plugin.module.usagerecord;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.navigation.MatchFilter;
import app.ui3.SingletonComponentImpl;

import data.InjectorBuilder;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.FutureTask;
import java.util.stream.Collectors;

import me.gm.cleaner.plugin.dao.MediaProviderRecordDatabase;

import records.RecordEntry;

import usagestate.LoadedState;
import usagestate.LoadingState;

/**
 * calendar holds the day whose records are shown, in UTC.
 */
public final class UsageRecordViewModel extends AndroidViewModel {
    /**
     * Milliseconds in 24 hours: 24 × 60 × 60 × 1000.
     */
    public static final long DAY = 86_400_000L;
    public final Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
    /**
     * The RecordsState the screen shows.
     */
    public final MutableLiveData state = new MutableLiveData(new LoadingState());
    /**
     * Reads the day's records on the default dispatcher; done once they are handed to the main thread.
     */
    public final FutureTask<Void> load;
    /**
     * The day's records once read, and the query that picks the shown ones.
     */
    public List<RecordEntry> records;
    public String query = "";

    public UsageRecordViewModel(Application application) {
        super(application);
        SingletonComponentImpl component = (SingletonComponentImpl) ((dagger.hilt.internal.GeneratedComponentManager) application).generatedComponent();
        InjectorBuilder dao = ((MediaProviderRecordDatabase) component.recordDatabaseProvider.get()).recordDao();
        // A UTC day is always 24 hours long.
        long start = calendar.getTimeInMillis() / DAY * DAY;
        Handler main = new Handler(Looper.getMainLooper());
        load = new FutureTask<>(() -> {
            // Asks for the window from that midnight to the next one, on the background thread.
            List<RecordEntry> day = dao.records(start, start + DAY);
            // LiveData.setValue must run on the main thread, and search uses records and query
            // from there as well, so the result is posted rather than set here.
            main.post(() -> {
                records = day;
                // Applies whatever query was typed while the records were still loading.
                search(query);
            });
        }, null);
        kotlinx.coroutines.Dispatchers.Default.dispatch(coroutines.EmptyCoroutineContext.INSTANCE, load);
    }

    /**
     * Shows the records the query matches, all of them for an empty query; while they load, only keeps it.
     */
    public void search(String query) {
        this.query = query;
        if (records != null) {
            MatchFilter filter = new MatchFilter(2, query);
            // Each search builds a new filtered list, so records itself always keeps the whole
            // day.
            state.setValue(new LoadedState(records.stream().filter(record -> (Boolean) filter.invoke(record)).collect(Collectors.toList())));
        }
    }
}
