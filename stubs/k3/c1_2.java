// Stand-in for an edge effect factory of RecyclerView's helpers, used when the list clips to its padding.
package k3;

import androidx.recyclerview.widget.RecyclerView;

public final class c1_2 extends RecyclerView.EdgeEffectFactory {
}
