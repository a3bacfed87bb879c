package me.gm.cleaner.plugin.mediastore.imagepager;

import app.ui3.FullscreenFragment;

/**
 * Pages through images full screen; each page is an ImageItemFragment child.
 */
public class ImagePagerFragment extends FullscreenFragment {
}
