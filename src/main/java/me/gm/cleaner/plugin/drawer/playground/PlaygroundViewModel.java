/*
 * Keeps the playground's Deferred tasks keyed by int item id for as long as this view model lives.
 */
package me.gm.cleaner.plugin.drawer.playground;

import android.util.SparseArray;

import androidx.lifecycle.ViewModel;

/**
 * The playground's tasks by the id of their item.
 */
public final class PlaygroundViewModel extends ViewModel {
    public final SparseArray<kotlinx.coroutines.Deferred> tasks = new SparseArray<>();
}
