/*
 * Item animator that recomputes the list's overscroll mode each time a round of item animations
 * finishes, since added or removed items can change whether the content fits.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.DefaultItemAnimator;

public final class ScrollModeAnimator extends DefaultItemAnimator {

    public final RecyclerView recyclerView;

    public ScrollModeAnimator(RecyclerView recyclerView, boolean supportsChangeAnimations) {
        super();
        this.recyclerView = recyclerView;
        this.supportsChangeAnimations = supportsChangeAnimations;
    }

    @Override
    public final void onAnimationsDone() {
        ViewUtils.updateOverScrollMode(recyclerView);
    }

}
