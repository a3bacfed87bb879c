// Stand-in for RecyclerView's ViewHolder: one that also tells its adapter position.
package androidx.recyclerview.widget;

import android.view.View;

public abstract class AdapterPositionViewHolder extends RecyclerView.ViewHolder {
    public AdapterPositionViewHolder(View itemView) {
        super(itemView);
    }

    // Adapter position of the bound item, -1 when unbound.
    public final int getAbsoluteAdapterPosition() {
        return position;
    }
}
