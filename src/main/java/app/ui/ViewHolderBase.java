package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder that keeps a checked and a selected flag.
 */
public abstract class ViewHolderBase extends RecyclerView.ViewHolder {
    public ViewHolderBase(View view) {
        super(view);
    }

    /**
     * Both flags start false; nothing in this class reacts to changes.
     */
    public boolean isChecked, isSelected;

}
