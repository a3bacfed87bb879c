package me.gm.cleaner.plugin.mediastore.images;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.gallery.MediaFragment;
import app.gallery.MediaViewModel;
import app.ui.ViewUtils;

/**
 * The images of the media store, by date: the app's start screen.
 */
public class ImagesFragment extends MediaFragment {
    public RecyclerView list;

    @Override
    public MediaViewModel s0() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        list = new RecyclerView(a0());
        list.setLayoutManager(new ProgressionGridLayoutManager(a0(), new int[] {2, 3, 4, 6}, 3));
        ViewUtils.configure(list);
        return list;
    }
}
