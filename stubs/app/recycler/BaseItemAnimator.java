// Stand-in for RecyclerView's default item animator: no animation runs, so each pass of changes ends at once.
package app.recycler;

public class BaseItemAnimator {
    public boolean supportsChangeAnimations = true;

    // Called when the item animations of a layout pass have finished.
    public void onAnimationsDone() {
    }
}
