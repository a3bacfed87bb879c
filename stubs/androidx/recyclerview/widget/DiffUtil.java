// Stand-in for RecyclerView's DiffUtil: the outer type of its ItemCallback.
package androidx.recyclerview.widget;

/**
 * Has no calculateDiff, unlike the library's DiffUtil.
 */
public class DiffUtil {

    // Stand-in for RecyclerView's diff item callback: tells whether two items are the same and look the same.
    public abstract static class ItemCallback {
        public abstract boolean areItemsTheSame(Object oldItem, Object newItem);

        public abstract boolean areContentsTheSame(Object oldItem, Object newItem);
    }
}
