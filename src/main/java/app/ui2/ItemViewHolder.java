package app.ui2;

import databinding.ItemBinding;

import recycler.ViewHolder;

/**
 * Holds the binding so binding code reaches the label without another view lookup.
 */
public final class ItemViewHolder extends ViewHolder {
    public final ItemBinding binding;

    public ItemViewHolder(ItemBinding binding) {
        super(binding.root());
        this.binding = binding;
    }
}
