// Stand-in for an edge effect factory of RecyclerView's helpers, used when the list does not clip to its padding.
package k3;

import androidx.recyclerview.widget.RecyclerView;

public final class v1_2 extends RecyclerView.EdgeEffectFactory {
    public final int kind;

    public v1_2(int kind) {
        this.kind = kind;
    }
}
