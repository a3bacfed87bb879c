package app.pager;

import androidx.fragment.app.b0_2;

import y4.PhotoView;

/**
 * One page of the image pager: a zoomable photo, child of an ImagePagerFragment.
 */
public class ImageItemFragment extends b0_2 {
    public PhotoView photoView;
}
