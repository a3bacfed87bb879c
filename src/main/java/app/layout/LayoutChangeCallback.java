/*
 * Layout change listener whose stored kind chooses the work to do.
 */
package app.layout;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ViewUtils;

/**
 * Layout change listener whose kind picks the job. Kind 2: the list's size or content moved, so
 * whether it can overscroll is judged again.
 */
public final class LayoutChangeCallback implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    public LayoutChangeCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom,
            int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Any kind other than 2 does nothing.
        switch (kind) {
            case 2:
                // For kind 2 the target must be a RecyclerView, or the cast fails.
                ViewUtils.updateOverScrollMode((RecyclerView) target);
                break;
        }
    }
}
