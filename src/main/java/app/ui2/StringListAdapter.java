package app.ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ItemBinding;

import items.ItemClickListener;
import items.ItemDiffCallback;

import androidx.recyclerview.widget.TypedListAdapter;
import androidx.recyclerview.widget.AdapterPositionViewHolder;

import util.MenuListener;

import me.gm.cleaner.plugin.R;

/**
 * A RecyclerView list adapter for strings that belongs to the settings fragment. Each row is
 * inflated from the item layout, and binding sets its text along with click and context-menu
 * listeners that carry the row's string. All instances share one static diff callback.
 */
public final class StringListAdapter extends TypedListAdapter {
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(7);

    public final SettingsDialogFragment fragment;

    public StringListAdapter(SettingsDialogFragment settingsDialogFragment) {
        super(DIFF_CALLBACK);
        fragment = settingsDialogFragment;
    }

    @Override
    public final void onBindViewHolder(AdapterPositionViewHolder holder, int position) {
        final ItemViewHolder viewHolder = (ItemViewHolder) holder;
        final String item = (String) getItem(position);
        ItemBinding binding = viewHolder.binding;
        binding.label.setText(item);
        // New listeners are made on each bind, so a reused holder always carries the string it
        // shows now.
        binding.root().setOnClickListener(new ItemClickListener(this, 9, item));
        binding.root().setOnCreateContextMenuListener(
                new MenuListener(this, item, 2)
        );
    }

    @Override
    public final AdapterPositionViewHolder onCreateViewHolder(RecyclerView recyclerView, int i) {
        View v = LayoutInflater.from(recyclerView.getContext())
                .inflate(R.layout.item, null, false);
        int id = R.id.label;
        TextView label = (TextView) app.result.LazyKt.findChildViewById(v, id);
        // If the label view is missing, this throws NullPointerException with the resource name of
        // the id in its message.
        if (label == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(v.getResources().getResourceName(id)));
        }

        // The layout root must be a FrameLayout, or this cast throws.
        FrameLayout fv = (FrameLayout) v;
        return new ItemViewHolder(new ItemBinding(fv, label, 21));
    }
}
