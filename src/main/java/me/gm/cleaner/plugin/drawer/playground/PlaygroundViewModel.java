package me.gm.cleaner.plugin.drawer.playground;

import android.util.SparseArray;

import androidx.lifecycle.j1_2;

/**
 * The playground's tasks by the id of their item.
 */
public final class PlaygroundViewModel extends j1_2 {
    public final SparseArray<p8.a0_2> tasks = new SparseArray<>();
}
