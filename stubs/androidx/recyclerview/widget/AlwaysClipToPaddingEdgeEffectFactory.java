// Stand-in for an edge effect factory of RecyclerView's helpers, used when the list does not clip to its padding.
package androidx.recyclerview.widget;

public final class AlwaysClipToPaddingEdgeEffectFactory extends RecyclerView.EdgeEffectFactory {
    public final int kind;

    public AlwaysClipToPaddingEdgeEffectFactory(int kind) {
        this.kind = kind;
    }
}
