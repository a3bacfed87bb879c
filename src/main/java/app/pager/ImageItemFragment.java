/*
 * One page of the image pager. It builds a PhotoView showing the placeholder of the item at its
 * KEY_POSITION argument, read from the parent ImagePagerFragment's items. A tap toggles the
 * pager's fullscreen, and a mainly horizontal fling asks the pager to show the next or previous
 * position. Layout-dependent setup is posted with the saved state, and onSaveInstanceState stores
 * the photo's matrix so that a remade page can restore it.
 */
package app.pager;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.task.DispatchRunnable;

import me.gm.cleaner.plugin.mediastore.imagepager.ImagePagerFragment;
import me.gm.cleaner.plugin.mediastore.images.ImagesViewModel;

import com.github.chrisbanes.photoview.PhotoView;

/**
 * One page of the image pager: a zoomable photo, child of an ImagePagerFragment.
 */
public class ImageItemFragment extends Fragment {
    public PhotoView photoView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fragment must be a child of an ImagePagerFragment, or this cast fails.
        ImagePagerFragment pager = (ImagePagerFragment) requireParentFragment();
        photoView = new PhotoView(requireContext());
        photoView.setImageDrawable(((ImagesViewModel.ImageItem) pager.getItems().get(requireArguments().getInt(ImagePagerFragment.KEY_POSITION))).placeholder());
        photoView.setOnClickListener(view -> pager.toggleFullscreen());
        // A swipe across the photo pages to the next image or the one before.
        GestureDetector swipes = new GestureDetector(requireContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent down, MotionEvent up, float velocityX, float velocityY) {
                // Mostly vertical flings, and ties, are left unhandled.
                if (Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                // A negative velocityX is a right-to-left swipe: from position 4 it shows 5, and a
                // left-to-right swipe shows 3.
                pager.show(pager.position + (velocityX < 0 ? 1 : -1));
                return true;
            }
        });
        // The listener returns the detector's result, so only a handled fling counts as consumed.
        photoView.setOnTouchListener((view, event) -> swipes.onTouchEvent(event));
        // Once laid out, the photo gets its scales and any kept matrix, and the pager shows.
        photoView.post(new DispatchRunnable(this, 25, savedInstanceState));
        return photoView;
    }

    // The photo's matrix, which the pager keeps for when the page is made again.
    public void onSaveInstanceState(Bundle outState) {
        // The nine values of the attacher's 3x3 supplementary matrix, which holds the zoom and
        // pan.
        float[] values = new float[9];
        photoView.attacher.mSuppMatrix.getValues(values);
        outState.putFloatArray("me.gm.cleaner.plugin.key.matrix", values);
    }
}
