/*
 * Builds the app management list: the apps come from an AppViewModel shared with the activity, the
 * ones matching the search query are copied into items, and an AppAction fills three adapters
 * (primary, toggled and secondary) that one ConcatAdapter joins into a single vertical list. The
 * show function re-applies the filter both when the loaded apps change and when the search text
 * changes. splitItems divides items by their enabled flag, so it reflects the last filter pass.
 * The observer is bound to the view's lifecycle, and each new view starts with an empty query.
 */
package me.gm.cleaner.plugin.module.appmanagement;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.navigation.AppAction;
import app.navigation.MatchFilter;
import app.result.Pair;
import app.ui.ViewUtils;
import app.ui3.ViewModelStoreOwnerSupplier;

import java.util.ArrayList;
import java.util.List;

import apps.AppEntry;
import apps.PrimaryListAdapter;
import apps.SecondaryListAdapter;
import apps.ToggledAdapter;

import me.gm.cleaner.plugin.R;

/**
 * Manages the apps: enabled ones first, then the rest; the "key" argument names the app the screen was opened for.
 */
public class AppFragment extends Fragment {
    /**
     * The apps that passed the last filter, in the loaded SparseArray's index order; it is cleared
     * and refilled on every show call, so it stays empty until the first load arrives.
     */
    public final List<AppEntry> items = new ArrayList<>();
    // The search action's query.
    public String query = "";
    // The activity's, so the loaded apps outlive the screen's view.
    public final ViewModelLazy viewModel = ViewModelStoreOwnerSupplier.activityViewModel(this, AppViewModel.class);

    public final Args getArgs() {
        // key is null when the fragment has no arguments, and also when there is no string under
        // "key".
        return new Args(arguments == null ? null : arguments.getString("key"));
    }

    // The enabled entries and the others, each in list order.
    public static Pair splitItems(AppFragment fragment) {
        // Each entry lands in exactly one list, and each list keeps the order of items; an empty
        // items gives two empty lists.
        List<AppEntry> enabled = new ArrayList<>();
        List<AppEntry> others = new ArrayList<>();
        for (AppEntry entry : fragment.items) {
            (entry.enabled ? enabled : others).add(entry);
        }
        return new Pair(enabled, others);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PrimaryListAdapter primary = new PrimaryListAdapter();
        ToggledAdapter toggled = new ToggledAdapter(getString(R.string.add));
        SecondaryListAdapter secondary = new SecondaryListAdapter();
        ConcatAdapter adapter = new ConcatAdapter(primary, toggled, secondary);
        RecyclerView list = ViewUtils.verticalList(requireContext(), adapter);
        AppAction split = new AppAction(this, primary, secondary, adapter, toggled, 1);
        // The loaded apps that match the query, which a new view starts without.
        query = "";
        // Reads the query field each time it runs rather than capturing it, so a data change and a
        // new search text both filter with the latest text.
        functions.Function1 show = loaded -> {
            items.clear();
            SparseArray apps = (SparseArray) loaded;
            MatchFilter matches = new MatchFilter(3, query);
            for (int i = 0; i < apps.size(); i++) {
                if ((Boolean) matches.invoke(apps.valueAt(i))) {
                    items.add((AppEntry) apps.valueAt(i));
                }
            }
            // items has been refilled by the time split runs.
            return split.invoke(loaded);
        };
        MutableLiveData apps = ((AppViewModel) viewModel.getValue()).apps;
        ViewUtils.addSearchAction(this, R.id.search_apps, text -> {
            query = text;
            // Before the view model has loaded, a search only stores the query; the observer
            // applies it once the apps arrive.
            if (apps.value != null) {
                show.invoke(apps.value);
            }
        });
        // The view's lifecycle from here, so the observer leaves with the view.
        getViewLifecycleOwner().initialize();
        // LiveData hands an already set value to a new observer, so a recreated view shows the
        // loaded apps without loading them again.
        apps.observe(getViewLifecycleOwner().mLifecycleRegistry, show::invoke);
        return list;
    }

    public static final class Args {
        public final String key;

        public Args(String key) {
            this.key = key;
        }
    }
}
