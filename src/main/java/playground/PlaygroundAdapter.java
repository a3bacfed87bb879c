/*
 * Lists PlaygroundItems by their title and reports a tapped row's item to the onClick consumer
 * given at construction.
 */
package playground;

import java.util.function.Consumer;

import appitems.LabelListAdapter;

import androidx.recyclerview.widget.AdapterPositionViewHolder;

public final class PlaygroundAdapter extends LabelListAdapter {
    public final Consumer<PlaygroundItem> onClick;

    public PlaygroundAdapter(Consumer<PlaygroundItem> onClick) {
        this.onClick = onClick;
    }

    @Override
    public CharSequence label(Object item) {
        return ((PlaygroundItem) item).title;
    }

    @Override
    public void onBindViewHolder(AdapterPositionViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        PlaygroundItem item = (PlaygroundItem) getItem(position);
        // The item is looked up at bind time and the listener is replaced on every bind, so a
        // reused row always reports the item it now shows.
        holder.itemView.setOnClickListener(view -> onClick.accept(item));
    }
}
