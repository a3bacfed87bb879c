/*
 * Holder for a text header row, using the binding's root as its item view.
 */
package app.gallery;

import app.databinding.TextItemBinding;

public final class TextItemViewHolder extends BaseViewHolder {
   public final TextItemBinding binding;

   public TextItemViewHolder(TextItemBinding binding) {
      super(binding.root);
      this.binding = binding;
   }
}
