// Stand-in for RecyclerView's ViewHolder under a plain name: the holder itself is app.recycler.ItemViewHolder.
package recycler;

import android.view.View;

public abstract class ViewHolder extends k3.y1_2 {
    public ViewHolder(View itemView) {
        super(itemView);
    }
}
