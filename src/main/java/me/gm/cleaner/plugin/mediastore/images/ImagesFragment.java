/*
 * Date-grouped image grid over the activity-scoped images view model. onCreateView builds a
 * RecyclerView with a ProgressionGridLayoutManager, an ImagesAdapter, a zoom touch listener and a
 * selection tracker shared with the adapter. onViewCreated then observes loading and deletion
 * requests for the view's lifetime. A click opens the pager at the item's index, or selects the
 * item during action mode. When the pager returns, the pendingItem it left is scrolled to once
 * loading finishes.
 */
package me.gm.cleaner.plugin.mediastore.images;

import android.content.IntentSender;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.gallery.BaseViewHolder;
import app.gallery.DateHeaderItem;
import app.gallery.GenericMotionHandler;
import app.gallery.MediaDateAdapter;
import app.gallery.MediaFragment;
import app.gallery.MediaItem;
import app.gallery.MediaViewModel;
import app.gallery.RecyclerPositionFinder;
import app.gallery.TextItemViewHolder;
import app.list.ScrollRequest;
import app.task.DispatchRunnable;
import app.ui.ViewUtils;
import app.ui3.ViewModelStoreOwnerSupplier;

import me.gm.cleaner.plugin.R;
import me.gm.cleaner.plugin.mediastore.imagepager.ImagePagerFragment;

import zoom.ZoomTouchListener;

/**
 * The images of the media store, by date: the app's start screen.
 */
public class ImagesFragment extends MediaFragment {
    // The activity's instance, so the grid and the pager share it.
    public final ViewModelLazy viewModel = ViewModelStoreOwnerSupplier.activityViewModel(this, ImagesViewModel.class);
    public RecyclerView list;
    public ImagesAdapter adapter;

    @Override
    public MediaViewModel getViewModel() {
        return (MediaViewModel) viewModel.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getChildFragmentManager().add(new MediaFragmentHost(), null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        list = new RecyclerView(requireContext());
        // The columns step through 2, 3, 4 and 6, starting at 3. One zoom in gives 2 columns and
        // one zoom out gives 4.
        ProgressionGridLayoutManager grid = new ProgressionGridLayoutManager(requireContext(), new int[] {2, 3, 4, 6}, 3);
        adapter = new ImagesAdapter(this);
        // A header takes a whole row.
        grid.spanSizeLookup = position -> adapter.getItemAt(position) instanceof DateHeaderItem ? grid.spanCount : 1;
        list.setLayoutManager(grid);
        list.setAdapter(adapter);
        ViewUtils.configure(list);
        list.addOnItemTouchListener(new ZoomTouchListener(requireContext(), grid, this));
        list.setOnGenericMotionListener(new GenericMotionHandler(0, this));
        // The same tracker is set on the fragment and on the adapter, so both see one set of
        // selections.
        selectionTracker = new androidx.recyclerview.selection.SelectionTracker();
        adapter.selectionTracker = selectionTracker;
        return list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        MediaViewModel model = getViewModel();
        // The observers last as long as the view's lifecycle.
        getViewLifecycleOwner().initialize();
        // Once loading ends the list shows the items, its first visible one staying in place.
        model.loadingLive.observe(getViewLifecycleOwner().mLifecycleRegistry, loading -> {
            if (!(Boolean) loading) {
                ViewUtils.restoreScrollPosition(adapter, model.getItems(), list, null);
                // Back from the pager, the grid scrolls to the image shown last.
                if (model.pendingItem != null) {
                    // The item is looked up by id rather than by index, since the reloaded list
                    // may have moved it. pendingItem is then cleared so a later reload does not
                    // scroll again.
                    list.post(new DispatchRunnable(list, 23, new ScrollRequest(new RecyclerPositionFinder(list).findPositionForId(model.pendingItem.getId()))));
                    model.pendingItem = null;
                }
            }
        });
        // The user confirms the deletion on the system's screen; the request is launched once.
        model.deleteRequestLive.observe(getViewLifecycleOwner().mLifecycleRegistry, sender -> {
            if (sender != null) {
                // The stored request is cleared before launch, so an observer on a recreated view
                // sees null and skips it.
                model.deleteRequest.setValue(null);
                try {
                    requireActivity().startIntentSenderForResult((IntentSender) sender, 0, null, 0, 0, 0);
                } catch (IntentSender.SendIntentException e) {
                    // A failed launch is rethrown unchecked rather than ignored.
                    throw new IllegalStateException(e);
                }
            }
        });
    }

    // A click opens the pager on the image, or selects it while the action mode runs.
    public final boolean open(MediaItem item) {
        if (actionModeHost != null && actionModeHost.actionMode != null) {
            return select(item);
        }
        Bundle arguments = new Bundle();
        // indexOf gives -1 if the item has left the list, and the pager then shows nothing,
        // because show ignores out-of-range positions.
        arguments.putInt(ImagePagerFragment.KEY_POSITION, getViewModel().getItems().indexOf(item));
        ((BaseActivity) requireActivity()).navController.navigate(R.id.image_pager_fragment, arguments, null, null);
        return true;
    }

    /**
     * Headers show their titles; an image shows in a square cell, a click opens it and a long press selects it.
     */
    public static final class ImagesAdapter extends MediaDateAdapter {
        public final ImagesFragment fragment;

        public ImagesAdapter(ImagesFragment fragment) {
            super(fragment);
            this.fragment = fragment;
        }

        @Override
        public int getItemViewType(int position) {
            // Headers use the text_item layout id as their view type and images use 0;
            // createViewHolder switches on this value.
            return getItemAt(position) instanceof DateHeaderItem ? R.layout.text_item : 0;
        }

        @Override
        public BaseViewHolder createViewHolder(ViewGroup parent, int viewType) {
            // Image cells are bare ImageViews with no layout file. The layout manager makes them
            // square, because an item narrower than the row is measured as tall as it is wide.
            return viewType == R.layout.text_item ? super.createViewHolder(parent, viewType) : new BaseViewHolder(new ImageView(parent.getContext())) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Every position holds a MediaItem, headers included, so a header's text comes from
            // getSectionTitle.
            MediaItem item = (MediaItem) getItemAt(position);
            if (holder instanceof TextItemViewHolder) {
                ((TextItemViewHolder) holder).binding.text.setText(item.getSectionTitle());
                return;
            }
            ImageView image = (ImageView) holder.itemView;
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setImageDrawable(((ImagesViewModel.ImageItem) item).placeholder());
            // The listeners are set again on every bind, so a recycled cell always acts on the
            // item now bound to it.
            image.setOnClickListener(view -> fragment.open(item));
            image.setOnLongClickListener(view -> fragment.select(item));
        }
    }
}
