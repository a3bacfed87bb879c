/*
 * Loads the installed packages once, when the view model is created, and publishes them through
 * apps as a SparseArray of AppEntry. Entries are keyed 0 to n-1 in the order LoadAppsTask returns
 * its (package, label) pairs. The loading block runs through runUndispatched on
 * Dispatchers.Default and ends in the done continuation, which rethrows a failure and otherwise
 * sets the value. If the block returns without suspending, the constructor hands the result to
 * done itself.
 */
package me.gm.cleaner.plugin.module.appmanagement;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.MutableLiveData;

import app.media.util.MediaUtilsKt;
import app.result.Pair;
import app.ui.ComparatorFactory;
import app.ui2.LoadAppsTask;

import apps.AppEntry;
import coroutines.Continuation;

import java.text.Collator;
import java.util.HashMap;
import java.util.List;

/**
 * The installed apps, loaded once off the main thread.
 */
public final class AppViewModel extends androidx.lifecycle.AndroidViewModel {
    // The apps as AppEntry items by their place in label order; unset until loaded.
    public final MutableLiveData apps = new MutableLiveData();

    public AppViewModel(Application application) {
        super(application);
        PackageManager pm = application.getPackageManager();
        // Loaded on the default dispatcher, then set on the main thread through the view model's dispatcher.
        Continuation done = new Continuation() {
            @Override
            public coroutines.CoroutineContext getContext() {
                return ActionBar.getViewModelScope(AppViewModel.this).getCoroutineContext();
            }

            @Override
            public void resumeWithResult(Object result) {
                // A failed load throws here before setValue, so apps stays unset.
                ActionBar.throwOnFailure(result);
                apps.setValue(result);
            }
        };
        Object result = MediaUtilsKt.runUndispatched(kotlinx.coroutines.Dispatchers.Default, (scope, continuation) -> {
            // Keyed by package name so that each pair's first value leads back to its PackageInfo;
            // a package listed twice keeps the last info.
            HashMap<Object, PackageInfo> packages = new HashMap<>();
            for (PackageInfo info : pm.getInstalledPackages(0)) {
                packages.put(info.packageName, info);
            }
            List pairs = (List) new LoadAppsTask(packages::values, pm,
                    (Collator) new ComparatorFactory(0).invoke(), null).invoke(scope, continuation);
            SparseArray<AppEntry> loaded = new SparseArray<>();
            for (Object each : pairs) {
                PackageInfo info = packages.get(((Pair) each).first);
                // loaded.size() before the put is the next free index, so three pairs get keys 0,
                // 1 and 2 with no gaps and valueAt(i) follows pair order; the enabled flag is
                // taken from the package's applicationInfo.
                loaded.put(loaded.size(), new AppEntry(info, ((Pair) each).second.toString(), info.applicationInfo.enabled));
            }
            return loaded;
        }, done);
        // A load that finished before the call looked comes back at once.
        if (result != coroutines.CoroutineSingletons.COROUTINE_SUSPENDED) {
            // Without this call, a result that came back directly would never reach done, and apps
            // would stay unset.
            done.resumeWithResult(result);
        }
    }
}
