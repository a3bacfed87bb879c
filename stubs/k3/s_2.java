// Stand-in for RecyclerView's diff item callback: tells whether two items are the same and look the same.
package k3;

public abstract class s_2 {
    public abstract boolean areItemsTheSame(Object oldItem, Object newItem);

    public abstract boolean areContentsTheSame(Object oldItem, Object newItem);
}
