// Stand-in for an edge effect factory of RecyclerView's helpers, used when the list clips to its padding.
package androidx.recyclerview.widget;

public final class ClipToPaddingEdgeEffectFactory extends RecyclerView.EdgeEffectFactory {
}
