/*
 * Holds a list row's binding so the adapter can reach its label; the binding's root becomes the
 * item view.
 */
package app.ui2;

import databinding.ItemBinding;

import androidx.recyclerview.widget.AdapterPositionViewHolder;

public final class ItemViewHolder extends AdapterPositionViewHolder {
    public final ItemBinding binding;

    public ItemViewHolder(ItemBinding binding) {
        super(binding.root());
        this.binding = binding;
    }
}
