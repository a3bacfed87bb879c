package me.gm.cleaner.plugin.drawer.playground;

import androidx.fragment.app.b0_2;

import app.navigation.FragmentAction;

import playground.PlaygroundAdapter;
import playground.PlaygroundItem;

/**
 * Runs the playground's tasks, one per item.
 */
public class PlaygroundFragment extends b0_2 {
    // Companion marker read before the view model is used.
    public static final int INIT_MARKER = 0;
    public final PlaygroundAdapter adapter = new PlaygroundAdapter();
    private final PlaygroundViewModel viewModel = new PlaygroundViewModel();

    public final PlaygroundViewModel getViewModel() {
        return viewModel;
    }

    // When the task ends, finished tasks leave the view model and their items are drawn again.
    public final void start(PlaygroundItem item, Runnable body) {
        p8.a0_2 task = new p8.a0_2(body, new FragmentAction(this, 4, adapter));
        viewModel.tasks.put(item.getId(), task);
        task.start();
    }
}
