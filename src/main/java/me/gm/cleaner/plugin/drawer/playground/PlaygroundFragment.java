/*
 * Shows two playground rows. A click wraps the row's logging body in a Deferred, stores it in the
 * activity-scoped view model under the item's id, and starts it. Keeping tasks in that view model
 * lets them be held past this fragment's view. The FragmentAction handed to the Deferred works
 * against this fragment and its adapter.
 */
package me.gm.cleaner.plugin.drawer.playground;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import app.navigation.FragmentAction;
import app.ui.ViewUtils;
import app.ui3.ViewModelStoreOwnerSupplier;

import java.util.List;
import kotlinx.coroutines.Deferred;

import me.gm.cleaner.plugin.R;

import playground.PlaygroundAdapter;
import playground.PlaygroundItem;

/**
 * Runs the playground's tasks, one per item.
 */
public class PlaygroundFragment extends Fragment {
    // A click on a row starts its item's task, which logs the item's title.
    public final PlaygroundAdapter adapter = new PlaygroundAdapter(item -> start(item, () -> Log.i("Playground", item.title)));
    // The activity keeps the view model, and its factory makes this class through its Hilt key.
    private final ViewModelLazy viewModel = ViewModelStoreOwnerSupplier.activityViewModel(this, PlaygroundViewModel.class);

    public final PlaygroundViewModel getViewModel() {
        return (PlaygroundViewModel) viewModel.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The list is submitted again on every onCreateView. The item ids are 1 and 2, and each
        // title is the playground_task string formatted with that number.
        adapter.submitList(List.of(new PlaygroundItem(1, requireContext().getString(R.string.playground_task, 1)),
                new PlaygroundItem(2, requireContext().getString(R.string.playground_task, 2))), null);
        return ViewUtils.verticalList(requireContext(), adapter);
    }

    // When the task ends, finished tasks leave the view model and their items are drawn again.
    public final void start(PlaygroundItem item, Runnable body) {
        Deferred task = new Deferred(body, new FragmentAction(this, 4, adapter));
        // put replaces any task already stored under the same id, so a second click on a row drops
        // the reference to the first task.
        getViewModel().tasks.put(item.getId(), task);
        task.start();
    }
}
