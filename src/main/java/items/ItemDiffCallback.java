/*
 * Uses equals for both checks, so a row whose value changes counts as a different item, never as
 * the same item with new contents.
 */
package items;

import androidx.recyclerview.widget.DiffUtil;

/**
 * Diffs list rows by equality, which for the string rows compares the text.
 */
public final class ItemDiffCallback extends DiffUtil.ItemCallback {
    public ItemDiffCallback(int kind) {
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }
}
