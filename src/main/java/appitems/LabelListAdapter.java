/*
 * Base adapter for text-only rows. A subclass says only how an item becomes text through label.
 * This class inflates the item layout, wraps it in an ItemBinding inside an ItemViewHolder, and on
 * bind writes label(item) into the TextView. Rows are diffed by equality through ItemDiffCallback.
 */
package appitems;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui2.ItemViewHolder;

import databinding.ItemBinding;

import items.ItemDiffCallback;

import me.gm.cleaner.plugin.R;

import androidx.recyclerview.widget.TypedListAdapter;
import androidx.recyclerview.widget.AdapterPositionViewHolder;

/**
 * A list whose items each show as one label of the item layout.
 */
public abstract class LabelListAdapter extends TypedListAdapter {
    public LabelListAdapter() {
        super(new ItemDiffCallback(0));
    }

    public abstract CharSequence label(Object item);

    @Override
    public final AdapterPositionViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item, parent, false);
        // The item layout's root must be a FrameLayout holding R.id.label, or the cast or the
        // binding fails.
        return new ItemViewHolder(new ItemBinding((FrameLayout) view, view.findViewById(R.id.label), 0));
    }

    @Override
    public void onBindViewHolder(AdapterPositionViewHolder holder, int position) {
        ((ItemViewHolder) holder).binding.label.setText(label(getItem(position)));
    }
}
