/*
 * Full-screen pager over the images view model's list. onCreate picks the starting position,
 * onViewCreated shows it, and each show call replaces the single child page tagged "page" in the
 * FrameLayout. Before a page is replaced, its state is saved into pageStates under its position
 * and given back when that position is shown again. The shown item is also stored as the view
 * model's pendingItem, which the grid reads when it finishes loading.
 */
package me.gm.cleaner.plugin.mediastore.imagepager;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelLazy;

import app.gallery.MediaItem;
import app.gallery.MediaViewModel;
import app.pager.ImageItemFragment;
import app.task.DispatchRunnable;
import app.ui3.FullscreenFragment;
import app.ui3.ViewModelStoreOwnerSupplier;

import java.util.List;

import me.gm.cleaner.plugin.R;
import me.gm.cleaner.plugin.mediastore.images.ImagesViewModel;

/**
 * Pages through images full screen; each page is an ImageItemFragment child.
 */
public class ImagePagerFragment extends FullscreenFragment {
    // The argument: the position of the image to show first among the images screen's items.
    public static final String KEY_POSITION = "me.gm.cleaner.plugin.key.position";
    // The activity's instance, so the grid and the pager share it.
    public final ViewModelLazy viewModel = ViewModelStoreOwnerSupplier.activityViewModel(this, ImagesViewModel.class);
    // The state of each page left, by position, given back when the page is made again.
    public final SparseArray<Bundle> pageStates = new SparseArray<>();
    /**
     * Index into getItems(); it keys pageStates and is carried across recreation by the saved
     * state.
     */
    public int position;
    /**
     * Whether the bars are hidden; only toggleFullscreen flips it.
     */
    public boolean fullscreen;

    public final List getItems() {
        return ((MediaViewModel) viewModel.getValue()).getItems();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made again with its host, it shows the page it showed.
        position = (savedInstanceState != null ? savedInstanceState : requireArguments()).getInt(KEY_POSITION);
        // The pager shows once its first page has its scales.
        postponeEnterTransition();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(KEY_POSITION, position);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        scrollTarget = new FrameLayout(requireContext());
        scrollTarget.setId(R.id.pager);
        return scrollTarget;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        show(position);
    }

    // Shows the page of the image at position, keeping the state of the page it replaces; the images screen scrolls to it on return.
    public final void show(int position) {
        // Out-of-range positions leave the current page in place; this includes every position
        // while the list is empty.
        if (position < 0 || position >= getItems().size()) {
            return;
        }
        ImageItemFragment shown = (ImageItemFragment) getChildFragmentManager().findFragmentByTag("page");
        if (shown != null) {
            Bundle state = new Bundle();
            shown.onSaveInstanceState(state);
            // The state is stored under the old position before this.position changes, so it stays
            // keyed to the page that owned it.
            pageStates.put(this.position, state);
        }
        this.position = position;
        ((MediaViewModel) viewModel.getValue()).pendingItem = (MediaItem) getItems().get(position);
        ImageItemFragment page = new ImageItemFragment();
        page.arguments = new Bundle();
        page.arguments.putInt(KEY_POSITION, position);
        // This is null for a position never shown before, so that page starts fresh.
        page.savedState = pageStates.get(position);
        getChildFragmentManager().replace(R.id.pager, page, "page", false);
    }

    // A tap on the photo hides the bars, or shows them again, and the app bar collapses or expands with them.
    public final void toggleFullscreen() {
        fullscreen = !fullscreen;
        setFullscreen(fullscreen);
        // The runnable gets the inverse of fullscreen: hiding the bars passes false and showing
        // them passes true.
        new DispatchRunnable(this, 24, !fullscreen).run();
    }

    // Leaving, the pager gives the bars and the app bar's lift back.
    @Override
    public void onDestroyView() {
        if (fullscreen) {
            toggleFullscreen();
        }
        getAppBarLayout().setLiftOnScrollTargetView(null);
    }
}
